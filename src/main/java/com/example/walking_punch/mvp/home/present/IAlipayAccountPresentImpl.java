/*
 * Binding an Alipay account runs through here: getBindAli shows progress and sends the id to
 * AlipayAccountModel, with this presenter as the OnLoadDataListListener<BaseBean>. On success the
 * BaseBean goes to the SplashView's newDatas, and on failure the Throwable goes to
 * showLoadFailMsg. In both cases hideProgress is called only after the view has been updated.
 */
package com.example.walking_punch.mvp.home.present;

import android.content.Context;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.mvp.home.model.AlipayAccountModel;
import com.example.walking_punch.mvp.home.view.SplashView;

public class IAlipayAccountPresentImpl implements OnLoadDataListListener<BaseBean> {


    SplashView<BaseBean> splashView;
    AlipayAccountModel alipayAccountModel;
    Context context;

    public IAlipayAccountPresentImpl(SplashView<BaseBean> splashView, Context context) {
        this.splashView = splashView;
        alipayAccountModel = new AlipayAccountModel();
        this.context = context;

    }


    @Override
    public void onSuccess(BaseBean result) {
        splashView.newDatas(result);
        splashView.hideProgress();
    }

    @Override
    public void onFailure(Throwable t) {
        splashView.showLoadFailMsg(t);
        splashView.hideProgress();

    }

    public void getBindAli(String id) {
        splashView.showProgress();
        alipayAccountModel.getBindAli(id, this);

    }
}
