/*
 * Runs two requests through HttpData that report to one IWalkChallengePresentImpl. getSteps
 * replies with a WalkChallengeBean, which goes to newDatas; getStpsApply replies with a BaseBean,
 * which goes to onSuccess. A failure from either request goes to showLoadFailMsg.
 */
package com.example.walking_punch.mvp.home.model;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.WalkChallengeBean;
import com.example.walking_punch.mvp.home.present.IWalkChallengePresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class WalkChallengeModel {
    //步数手动更新
    public void getIndex(String url, IWalkChallengePresentImpl iWalkChallengePresentImpl){
        // This getIndex calls HttpData.getSteps, and its listener type belongs to this screen
        // rather than the shared OnLoadDataListListener.
        HttpData.getInstance().getSteps(url, new Observer<WalkChallengeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iWalkChallengePresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(WalkChallengeBean walkChallengeBean) {
                iWalkChallengePresentImpl.newDatas(walkChallengeBean);
            }
        });
    }

    //报名申请信息
    public void getStpsApply(String url, IWalkChallengePresentImpl iWalkChallengePresentImpl){
        HttpData.getInstance().getStpsApply(url, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iWalkChallengePresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // Only the apply reply arrives on onSuccess, so the presenter can treat any
                // onSuccess here as that request answering.
                iWalkChallengePresentImpl.onSuccess(baseBean);
            }
        });
    }
}
