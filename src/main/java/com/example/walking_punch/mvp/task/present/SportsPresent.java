/*
 * Presenter for the sports screen, implementing the SportsPresentImpl interface. Four request
 * methods show progress and pass the request and this presenter to SportsModel. Five callbacks
 * relay the reply or Throwable to SportsView under the same name before hiding progress.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.SportsBean;
import com.example.walking_punch.mvp.task.model.SportsModel;
import com.example.walking_punch.mvp.task.view.SportsView;

public class SportsPresent implements SportsPresentImpl{
    SportsView sportsView;
    SportsModel sportsModel;

    public SportsPresent(SportsView sportsView) {
        this.sportsView = sportsView;
        sportsModel = new SportsModel();
    }

    @Override
    public void newDatas(SportsBean newbean) {
        sportsView.newDatas(newbean);
        sportsView.hideProgress();
    }

    @Override
    public void onSuccess(BaseBean newbean) {
        // onSuccess and onSuccess1 both take a BaseBean, so the view can tell them apart only by
        // which method is called.
        sportsView.onSuccess(newbean);
        sportsView.hideProgress();
    }

    @Override
    public void onSuccess1(BaseBean newbean) {
        sportsView.onSuccess1(newbean);
        sportsView.hideProgress();
    }

    @Override
    public void onSuccess2(GoldBean newbean) {
        sportsView.onSuccess2(newbean);
        sportsView.hideProgress();

    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        sportsView.showLoadFailMsg(throwable);
        sportsView.hideProgress();
    }

    public void getSports(String request) {
        sportsView.showProgress();
        sportsModel.getSports(request,this);
    }
    /**
     * getUpdateSex takes the same show-progress-then-model path as the sports requests, leaving
     * progress to be hidden by whichever callback the model calls.
     */
    public void getUpdateSex(String request) {
        sportsView.showProgress();
        sportsModel.getUpdateSex(request,this);
    }
    public void getSportsApply(String request) {
        sportsView.showProgress();
        sportsModel.getSportsApply(request,this);
    }
    public void getSportsGather(String request) {
        sportsView.showProgress();
        sportsModel.getSportsGather(request,this);
    }
 }
