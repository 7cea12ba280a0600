/*
 * Callback contract for WithDrawPresentImpl: WithdrawBean data, BaseBean for other successes,
 * Throwable on failure.
 */
package com.example.walking_punch.mvp.home.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.WithdrawBean;

public interface IWithDrawPresentImpl {
    void newDatas(WithdrawBean result);
    void onSuccess(BaseBean result);
    void showLoadFailMsg(Throwable t);
}
