/*
 * Callback contract through which a presenter delivers an InviteBean, a load failure, progress
 * toggles and a BaseBean result.
 */
package com.example.walking_punch.mvp.home.view;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.InviteBean;

public interface InvitationView {
    void newDatas(InviteBean message);

    void showLoadFailMsg(Throwable throwable);

    void showProgress();

    void hideProgress();

    void onSuccess(BaseBean baseBean);
}
