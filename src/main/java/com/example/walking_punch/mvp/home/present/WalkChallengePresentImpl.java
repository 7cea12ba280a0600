package com.example.walking_punch.mvp.home.present;

import android.content.Context;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.WalkChallengeBean;
import com.example.walking_punch.mvp.home.model.WalkChallengeModel;
import com.example.walking_punch.mvp.home.view.WalkChallengeView;

public class WalkChallengePresentImpl implements IWalkChallengePresentImpl {

    WalkChallengeView splashView;
    WalkChallengeModel homeModel;
    Context context;

    public WalkChallengePresentImpl(WalkChallengeView splashView, Context context) {
        this.splashView = splashView;
        this.context = context;
        homeModel = new WalkChallengeModel();

    }


    /**
     * Both requests show the same progress indicator and any callback hides it, so overlapping
     * calls lose the indicator early.
     */
    public void index(String id) {
        splashView.showProgress();
        homeModel.getIndex(id, this);

    }

    public void getApply(String id) {
        splashView.showProgress();
        homeModel.getStpsApply(id, this);

    }

    /**
     * The view gets the result before progress is hidden.
     */
    @Override
    public void newDatas(WalkChallengeBean result) {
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
