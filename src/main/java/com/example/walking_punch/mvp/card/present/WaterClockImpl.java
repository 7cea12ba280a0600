/*
 * Presenter that connects WaterClockView to WaterClockModel and passes itself as the
 * IWaterClockImpl callback. The request methods at the bottom show progress and then start a
 * request. The three overrides hide progress and then hand the result or error to the view.
 * Progress is hidden only from these callbacks.
 */
package com.example.walking_punch.mvp.card.present;

import com.example.walking_punch.bean.CardDetailBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.mvp.card.model.WaterClockModel;
import com.example.walking_punch.mvp.card.view.WaterClockView;

public class WaterClockImpl implements IWaterClockImpl {
    WaterClockView waterClockView;
    WaterClockModel waterClockModel;
    /**
     * Keeps the given view for all later callbacks and creates its own model.
     */
    public WaterClockImpl(WaterClockView waterClockView){
        this.waterClockView = waterClockView;
        this.waterClockModel = new WaterClockModel();
    }
    @Override
    public void newDatas(CardDetailBean cardDetailBean) {
        waterClockView.hideProgress();
        waterClockView.newDatas(cardDetailBean);
    }

    @Override
    public void onSuccess(GoldBean goldBean) {
        waterClockView.hideProgress();
        waterClockView.onSuccess(goldBean);
    }

    /**
     * Errors from both requests arrive here, so hiding progress here covers a failure of either
     * one.
     */
    @Override
    public void showLoadFailMsg(Throwable t) {
        waterClockView.hideProgress();
        waterClockView.showLoadFailMsg(t);
    }
    //喝水打卡
    public void getTargetDetail(String param){
        waterClockView.showProgress();
        waterClockModel.getTargetDetail(param,this);
    }
    //打卡领取奖励
    public void getTargetClock(String param){
        waterClockView.showProgress();
        waterClockModel.getTargetClock(param,this);
    }

}
