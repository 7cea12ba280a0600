/*
 * Makes two token-only requests through the HttpData singleton for the ILuckyDrawPresentImpl
 * listener: getLucky passes a LuckyBean to newDatas and getLuckyData passes a DialBeginBean to
 * onSuccess. Errors from either go to showLoadFailMsg. Completion is ignored, so a stream that
 * ends without an item produces no callback at all.
 */
package com.example.walking_punch.mvp.task.model;

import com.example.walking_punch.bean.DialBeginBean;
import com.example.walking_punch.bean.LuckyBean;
import com.example.walking_punch.mvp.task.present.ILuckyDrawPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class LuckyDrawModel {
    public void getLucky(String token, ILuckyDrawPresentImpl listener) {
        HttpData.getInstance().getLucky(token, new Observer<LuckyBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(LuckyBean luckyBean) {
                listener.newDatas(luckyBean);
            }
        });
    }

    public void getLuckyData(String token, ILuckyDrawPresentImpl listener) {
        HttpData.getInstance().getLuckyData(token, new Observer<DialBeginBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The presenter gets the raw Throwable, with no note of whether getLucky or
                // getLuckyData failed.
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(DialBeginBean dialBeginBean) {
                listener.onSuccess(dialBeginBean);
            }
        });
    }
}
