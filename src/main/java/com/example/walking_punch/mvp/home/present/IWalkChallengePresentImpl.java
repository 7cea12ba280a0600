/*
 * Callback contract for WalkChallengePresentImpl: page data as WalkChallengeBean, other successes
 * as BaseBean, failures as Throwable.
 */
package com.example.walking_punch.mvp.home.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.WalkChallengeBean;

public interface IWalkChallengePresentImpl {
    void newDatas(WalkChallengeBean result);
    void onSuccess(BaseBean result);
    void showLoadFailMsg(Throwable t);
}
