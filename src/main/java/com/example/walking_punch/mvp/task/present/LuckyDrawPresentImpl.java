/*
 * Presenter for the lucky-draw screen: getLucky and getLuckyData show progress and pass the
 * request with this presenter to LuckyDrawModel. Its callbacks relay a LuckyBean, DialBeginBean or
 * Throwable to LuckyDrawView under the same name, then hide progress.
 */
package com.example.walking_punch.mvp.task.present;

import android.content.Context;

import com.example.walking_punch.bean.DialBeginBean;
import com.example.walking_punch.bean.LuckyBean;
import com.example.walking_punch.mvp.task.model.LuckyDrawModel;
import com.example.walking_punch.mvp.task.view.LuckyDrawView;

public class LuckyDrawPresentImpl implements ILuckyDrawPresentImpl{
    LuckyDrawView luckyDrawView;
    LuckyDrawModel luckyDrawModel;
    Context context;

    public LuckyDrawPresentImpl(LuckyDrawView luckyDrawView, Context context) {
        this.luckyDrawView = luckyDrawView;
        luckyDrawModel = new LuckyDrawModel();
        this.context = context;
    }

    @Override
    public void newDatas(LuckyBean newbean) {
        // The view handles the bean first, and hideProgress runs only if that returns normally.
        luckyDrawView.newDatas(newbean);
        luckyDrawView.hideProgress();
    }

    @Override
    public void onSuccess(DialBeginBean newbean) {
        luckyDrawView.onSuccess(newbean);
        luckyDrawView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        luckyDrawView.showLoadFailMsg(throwable);
        luckyDrawView.hideProgress();
    }

    /**
     * Nothing stops a second draw request while one is pending, so each call reaches the model.
     */
    public void getLucky(String request) {
        luckyDrawView.showProgress();
        luckyDrawModel.getLucky(request,this);
    }

    public void getLuckyData(String request) {
        luckyDrawView.showProgress();
        luckyDrawModel.getLuckyData(request,this);
    }

}
