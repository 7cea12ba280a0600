/*
 * Presenter that links a SplashView to MeModel: index shows progress and starts the me-index
 * request with itself as listener. The model's callback then delivers the MeBean or the error to
 * the view, and progress is hidden in both cases.
 */
package com.example.walking_punch.mvp.me.present;

import android.content.Context;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.MeBean;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.me.model.MeModel;

public class MePresentImpl implements OnLoadDataListListener{
    SplashView splashView;
    MeModel meModel;
    Context mContext;

    public MePresentImpl(SplashView splashView,Context context){
        this.splashView = splashView;
        meModel = new MeModel();
        mContext = context;
    }
    @Override
    public void onSuccess(Object message) {

        // MeModel passes only MeBean responses, so the cast holds; the raw SplashView type accepts
        // it without a generic check.
        splashView.newDatas((MeBean) message);
        splashView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        splashView.showLoadFailMsg(e);
        splashView.hideProgress();
    }

    public void index(String request){
        splashView.showProgress();
        meModel.getMeIndex(request,this);
    }
}
