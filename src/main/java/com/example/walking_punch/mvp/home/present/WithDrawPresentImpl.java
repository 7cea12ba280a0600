package com.example.walking_punch.mvp.home.present;

import android.content.Context;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.WithdrawBean;
import com.example.walking_punch.mvp.home.model.WithDrawModel;
import com.example.walking_punch.mvp.home.view.WithDrawView;

/**
 * Only index starts a request here, yet newDatas and onSuccess both hide progress, whichever one
 * the model calls.
 */
public class WithDrawPresentImpl implements IWithDrawPresentImpl {

    WithDrawView splashView;
    WithDrawModel homeModel;
    Context context;

    public WithDrawPresentImpl(WithDrawView splashView, Context context) {
        this.splashView = splashView;
        this.context = context;
        homeModel = new WithDrawModel();

    }


    /**
     * Progress shown here is hidden after the view handles the result or the failure.
     */
    public void index(String id) {
        splashView.showProgress();
        homeModel.getWithdraw(id, this);
    }


    @Override
    public void newDatas(WithdrawBean result) {
        splashView.newDatas(result);
        splashView.hideProgress();

    }

    @Override
    public void onSuccess(BaseBean result) {
        splashView.onSuccess(result);
        splashView.hideProgress();

    }

    @Override
    public void showLoadFailMsg(Throwable t) {
        splashView.showLoadFailMsg(t);
        splashView.hideProgress();

    }
}
