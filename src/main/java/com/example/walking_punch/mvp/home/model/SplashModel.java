/*
 * The login method sends its request through HttpData.getSplash and reports the ActivateBean reply
 * to the listener's onSuccess, or the error to onFailure. It returns before the reply arrives and
 * keeps no state.
 */
package com.example.walking_punch.mvp.home.model;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.ActivateBean;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class SplashModel {
    //登录
    public void login(String url, OnLoadDataListListener onLoadDataListListener){
        HttpData.getInstance().getSplash(url, new Observer<ActivateBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onLoadDataListListener.onFailure(e);
            }

            @Override
            public void onNext(ActivateBean activateBean) {
                onLoadDataListListener.onSuccess(activateBean);
            }
        });
    }
}
