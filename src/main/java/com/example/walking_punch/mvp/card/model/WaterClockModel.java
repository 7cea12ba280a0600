/*
 * Issues two requests through HttpData.getInstance() and routes each reply to the IWaterClockImpl
 * argument. A CardDetailBean goes to newDatas, a GoldBean to onSuccess, and a Throwable from
 * either request to showLoadFailMsg. No state is kept between calls.
 */
package com.example.walking_punch.mvp.card.model;

import com.example.walking_punch.bean.CardDetailBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.mvp.card.present.IWaterClockImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class WaterClockModel {
    //喝水打卡
    public void getTargetDetail(String url, IWaterClockImpl iWaterClockImpl){
        // The method only starts the request and returns; all results come back later through the
        // observer below.
        HttpData.getInstance().getTargetDetail(url, new Observer<CardDetailBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iWaterClockImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(CardDetailBean cardDetailBean) {
                iWaterClockImpl.newDatas(cardDetailBean);
            }
        });
    }
    //打卡领取奖励
    public void getTargetClock(String url, IWaterClockImpl iWaterClockImpl){
        HttpData.getInstance().getTargetClock(url, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Same error path as the detail request, so the listener receives just the
                // Throwable and cannot tell which of the two requests failed.
                iWaterClockImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean goldBean) {
                iWaterClockImpl.onSuccess(goldBean);
            }
        });
    }
}
