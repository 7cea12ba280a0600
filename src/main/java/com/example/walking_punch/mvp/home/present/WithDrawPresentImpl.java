/*
 * Presenter for the withdrawal page: index shows progress and asks WithDrawModel for data by id,
 * with this presenter as the IWithDrawPresentImpl listener. The callbacks deliver a WithdrawBean,
 * a BaseBean or a Throwable to the matching WithDrawView method, then call hideProgress.
 */
package com.example.walking_punch.mvp.home.present;

import android.content.Context;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.WithdrawBean;
import com.example.walking_punch.mvp.home.model.WithDrawModel;
import com.example.walking_punch.mvp.home.view.WithDrawView;

public class WithDrawPresentImpl implements IWithDrawPresentImpl {

    WithDrawView withDrawView;
    WithDrawModel withDrawModel;
    Context context;

    public WithDrawPresentImpl(WithDrawView withDrawView, Context context) {
        this.withDrawView = withDrawView;
        this.context = context;
        withDrawModel = new WithDrawModel();

    }


    /**
     * index calls the model's getWithdraw, forwarding the id string as is; it is this class's only
     * request method.
     */
    public void index(String id) {
        withDrawView.showProgress();
        withDrawModel.getWithdraw(id, this);
    }


    @Override
    public void newDatas(WithdrawBean result) {
        withDrawView.newDatas(result);
        withDrawView.hideProgress();

    }

    @Override
    public void onSuccess(BaseBean result) {
        withDrawView.onSuccess(result);
        withDrawView.hideProgress();

    }

    @Override
    public void showLoadFailMsg(Throwable t) {
        withDrawView.showLoadFailMsg(t);
        withDrawView.hideProgress();

    }
}
