/*
 * Runs MyChallengeModel's index request: index shows progress and passes the id with this
 * presenter as listener, and the results are forwarded to a SplashView<MyChallengeBean>, followed
 * by hideProgress.
 */
package com.example.walking_punch.mvp.home.present;

import android.content.Context;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.MyChallengeBean;
import com.example.walking_punch.mvp.home.model.MyChallengeModel;
import com.example.walking_punch.mvp.home.view.SplashView;

/**
 * The listener is implemented with its raw type, so onSuccess takes Object and must cast it. The
 * result has to be a MyChallengeBean, or the cast throws ClassCastException before hideProgress is
 * reached.
 */
public class MyChallengePresentImpl implements OnLoadDataListListener {

    SplashView<MyChallengeBean> splashView;
    MyChallengeModel myChallengeModel;
    Context context;

    public MyChallengePresentImpl(SplashView<MyChallengeBean> splashView, Context context) {
        this.splashView = splashView;
        this.context = context;
        myChallengeModel = new MyChallengeModel();

    }

    @Override
    public void onSuccess(Object result) {
        splashView.newDatas((MyChallengeBean) result);
        splashView.hideProgress();

    }

    @Override
    public void onFailure(Throwable t) {
        splashView.showLoadFailMsg(t);
        splashView.hideProgress();

    }

    public void index(String id) {
        splashView.showProgress();
        myChallengeModel.getIndex(id, this);
    }

}
