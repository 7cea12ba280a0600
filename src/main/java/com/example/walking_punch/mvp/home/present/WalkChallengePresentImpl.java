/*
 * Presenter for the walking challenge screen: index and getApply each show progress, then call
 * WalkChallengeModel with the id and this presenter as the IWalkChallengePresentImpl listener. The
 * callbacks carry a WalkChallengeBean (newDatas), a BaseBean (onSuccess) or a Throwable
 * (showLoadFailMsg). Each is forwarded to the WalkChallengeView before hideProgress is called.
 */
package com.example.walking_punch.mvp.home.present;

import android.content.Context;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.WalkChallengeBean;
import com.example.walking_punch.mvp.home.model.WalkChallengeModel;
import com.example.walking_punch.mvp.home.view.WalkChallengeView;

public class WalkChallengePresentImpl implements IWalkChallengePresentImpl {

    WalkChallengeView walkChallengeView;
    WalkChallengeModel walkChallengeModel;
    Context context;

    public WalkChallengePresentImpl(WalkChallengeView walkChallengeView, Context context) {
        this.walkChallengeView = walkChallengeView;
        this.context = context;
        walkChallengeModel = new WalkChallengeModel();

    }


    public void index(String id) {
        walkChallengeView.showProgress();
        walkChallengeModel.getIndex(id, this);

    }

    /**
     * Delegates to the model's getStpsApply, passing the id unchanged.
     */
    public void getApply(String id) {
        walkChallengeView.showProgress();
        walkChallengeModel.getStpsApply(id, this);

    }

    @Override
    public void newDatas(WalkChallengeBean result) {
        walkChallengeView.newDatas(result);
        walkChallengeView.hideProgress();

    }

    @Override
    public void onSuccess(BaseBean result) {
        walkChallengeView.onSuccess(result);
        walkChallengeView.hideProgress();

    }

    @Override
    public void showLoadFailMsg(Throwable t) {
        walkChallengeView.showLoadFailMsg(t);
        walkChallengeView.hideProgress();

    }
}
