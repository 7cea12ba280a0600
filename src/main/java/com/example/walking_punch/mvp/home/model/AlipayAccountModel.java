/*
 * Sends one request through HttpData and reports to the shared OnLoadDataListListener rather than
 * a screen-specific interface. The BaseBean reply goes to onSuccess and the Throwable to
 * onFailure, and nothing is sent on completion.
 */
package com.example.walking_punch.mvp.home.model;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class AlipayAccountModel {

    //绑定支付宝
    public void getBindAli(String url, OnLoadDataListListener onLoadDataListListener){
        HttpData.getInstance().getBindAli(url, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onLoadDataListListener.onFailure(e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                onLoadDataListListener.onSuccess(baseBean);
            }
        });
    }
}
