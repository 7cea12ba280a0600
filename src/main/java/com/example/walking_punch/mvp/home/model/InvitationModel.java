/*
 * Runs two requests through HttpData that report to an InvitationPresentImpl passed in directly.
 * The InviteBean reply goes to newDatas, the BaseBean withdrawal reply goes to onSuccess, and
 * errors from either request go to showLoadFailMsg. Nothing is sent on completion, and the class
 * keeps no state between calls.
 */
package com.example.walking_punch.mvp.home.model;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.InviteBean;
import com.example.walking_punch.mvp.home.present.InvitationPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class InvitationModel {
    //邀请好友
    public void getInviteRed(String url, InvitationPresentImpl invitationPresentImpl) {
        // Returns before the reply arrives; the caller receives the InviteBean only through
        // newDatas.
        HttpData.getInstance().getInviteRed(url, new Observer<InviteBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                invitationPresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(InviteBean inviteBean) {
                invitationPresentImpl.newDatas(inviteBean);
            }
        });
    }

    //邀请好友提现
    public void getInvitationWithdraw(String url, InvitationPresentImpl invitationPresentImpl){
        // Both requests use the same listener, so a failed withdrawal and a failed invite load
        // reach the same showLoadFailMsg with only the Throwable.
        HttpData.getInstance().getInvitationWithdraw(url, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                invitationPresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                invitationPresentImpl.onSuccess(baseBean);
            }
        });
    }
}
