/*
 * Runs two requests through HttpData that both answer with a GoldBean and both report to an
 * OnLoadDataListListener: onSuccess with the bean, onFailure with the error. The listener calls
 * carry no tag, so a caller that shares one listener across both methods gets identical calls and
 * cannot tell which request answered.
 */
package com.example.walking_punch.mvp.home.model;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

//金币双倍
public class GoldDoubleModel {
    //金币双倍
    public void getGoldDouble(String url, OnLoadDataListListener onLoadDataListListener){
        HttpData.getInstance().getGoldDouble(url, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onLoadDataListListener.onFailure(e);
            }

            @Override
            public void onNext(GoldBean goldBean) {
                onLoadDataListListener.onSuccess(goldBean);
            }
        });
    }

    //签到双倍
    public void getSigninDouble(String url, OnLoadDataListListener onLoadDataListListener){
        // Same shape as getGoldDouble; only the HttpData method differs.
        HttpData.getInstance().getSigninDouble(url, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Failures of the two requests reach the same onFailure with nothing but the
                // Throwable.
                onLoadDataListListener.onFailure(e);
            }

            @Override
            public void onNext(GoldBean goldBean) {
                onLoadDataListListener.onSuccess(goldBean);
            }
        });
    }
}
