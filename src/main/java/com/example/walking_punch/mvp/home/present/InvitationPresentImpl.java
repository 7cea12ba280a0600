/*
 * Callback contract that InvitationPresent implements: InviteBean data, BaseBean for other
 * successes, Throwable on failure.
 */
package com.example.walking_punch.mvp.home.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.InviteBean;

public interface InvitationPresentImpl {

    void newDatas(InviteBean result);
    void onSuccess(BaseBean result);
    void showLoadFailMsg(Throwable t);
}
