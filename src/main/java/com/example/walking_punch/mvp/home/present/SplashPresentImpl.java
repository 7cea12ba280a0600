/*
 * Runs the login request: login shows progress and passes the parameter string to SplashModel with
 * this presenter as listener. Success hands an ActivateBean to the SplashView and failure hands
 * over the Throwable, each followed by hideProgress.
 */
package com.example.walking_punch.mvp.home.present;

import android.content.Context;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.ActivateBean;
import com.example.walking_punch.mvp.home.model.SplashModel;
import com.example.walking_punch.mvp.home.view.SplashView;

public class SplashPresentImpl implements OnLoadDataListListener {
    Context context;
    SplashView<ActivateBean> splashView;
    SplashModel splashModel;

    public SplashPresentImpl(SplashView<ActivateBean> splashView, Context context) {
        this.context = context;
        this.splashView = splashView;
        splashModel = new SplashModel();
    }

    /**
     * Because the listener type is raw, the Object result is cast; anything other than an
     * ActivateBean throws ClassCastException and skips hideProgress.
     */
    @Override
    public void onSuccess(Object result) {
        splashView.newDatas((ActivateBean) result);
        splashView.hideProgress();
    }

    @Override
    public void onFailure(Throwable t) {
        splashView.showLoadFailMsg(t);
        splashView.hideProgress();

    }


    public void login(String param) {
        splashView.showProgress();
        splashModel.login(param, this);
    }

}
