package com.example.walking_punch.mvp.task.present;

import android.content.Context;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.mvp.task.model.BingPhoneModel;
import com.example.walking_punch.mvp.task.view.BingPhoneView;

/**
 * Every request shows progress first. Every callback, failure included, forwards to the view and
 * then hides progress.
 */
public class BingPhonePresentImpl implements IBingPhonePresentImpl {

    BingPhoneView taskView;
    BingPhoneModel taskMode;
    Context context;

    public BingPhonePresentImpl(BingPhoneView taskView, Context context) {
        this.taskView = taskView;
        taskMode = new BingPhoneModel();
        this.context = context;
    }

    @Override
    public void newDatas(BaseBean newbean) {
        taskView.newDatas(newbean);
        taskView.hideProgress();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        taskView.onSuccess(bean);
        taskView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        taskView.showLoadFailMsg(throwable);
        taskView.hideProgress();
    }

    /**
     * Named index here, but it calls getData on the model.
     */
    public void index(String oid) {
        taskView.showProgress();
        taskMode.getData(oid,this);
    }

    public void getCode (String oid) {
        taskView.showProgress();
        taskMode.getCode(oid,this);
    }
}
