/*
 * Presenter for the invitation screen: getInviteRed and getInvitationWithdraw show progress and
 * pass their string to InvitationModel, with this presenter as the InvitationPresentImpl listener.
 * The callbacks forward the InviteBean, BaseBean or Throwable to the matching InvitationView
 * method and hide progress only after that.
 */
package com.example.walking_punch.mvp.home.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.InviteBean;
import com.example.walking_punch.mvp.home.model.InvitationModel;
import com.example.walking_punch.mvp.home.view.InvitationView;

public class InvitationPresent implements InvitationPresentImpl {

    InvitationView invitationView;
    InvitationModel invitationModel;


    public InvitationPresent(InvitationView invitationView) {
        this.invitationView = invitationView;
        invitationModel = new InvitationModel();
    }


    @Override
    public void newDatas(InviteBean result) {
        invitationView.newDatas(result);
        invitationView.hideProgress();
    }

    @Override
    public void onSuccess(BaseBean result) {
        invitationView.onSuccess(result);
        invitationView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable t) {
        invitationView.showLoadFailMsg(t);
        invitationView.hideProgress();
    }

    /**
     * Takes a parameter string where getInvitationWithdraw takes an id; both are passed to the
     * model unchanged.
     */
    public void getInviteRed(String param) {
        invitationView.showProgress();
        invitationModel.getInviteRed(param, this);
    }

    public void getInvitationWithdraw(String id) {
        invitationView.showProgress();
        invitationModel.getInvitationWithdraw(id, this);
    }
}
