/*
 * Runs the two card requests through the shared HttpData instance and forwards each outcome to the
 * ICardImpl passed in. A CardBean reply goes to newDatas, a GoldBean reply to onSuccess, and any
 * error to showLoadFailMsg. The class holds no state, so one instance can serve any number of
 * calls.
 */
package com.example.walking_punch.mvp.card.model;

import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.mvp.card.present.ICardImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class CardModel {
    //获取配置
    public void getHomeCard(String url, ICardImpl iCardImpl){
        // The url string goes to HttpData unchanged, and this method returns before any result
        // arrives, so the caller learns the outcome only through iCardImpl.
        HttpData.getInstance().getHomeCard(url, new Observer<CardBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iCardImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(CardBean cardBean) {
                iCardImpl.newDatas(cardBean);
            }
        });
    }

    //领取打卡奖励
    public void getTargetPerfect(String url, ICardImpl iCardImpl){
        HttpData.getInstance().getTargetPerfect(url, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iCardImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean goldBean) {
                iCardImpl.onSuccess(goldBean);
            }
        });
    }
}
