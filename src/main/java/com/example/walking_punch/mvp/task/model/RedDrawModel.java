/*
 * Forwards three token-only HttpData requests to an IReaDrawPresentImpl listener, each with its
 * own success callback: a RedDrawBean to newDatas, a BaseBean to onSuccess and a RedDrawDetailBean
 * to onSuccess1. The class keeps no fields, so each call stands alone and the listener is held
 * only by the Observer created for that call. Failures of any of the three go to showLoadFailMsg.
 */
package com.example.walking_punch.mvp.task.model;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.RedDrawBean;
import com.example.walking_punch.bean.RedDrawDetailBean;
import com.example.walking_punch.mvp.task.present.IReaDrawPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class RedDrawModel {
    public void getRedDraw(String token, IReaDrawPresentImpl listener) {
        HttpData.getInstance().getRedDraw(token, new Observer<RedDrawBean>() {
            // Completion is not forwarded; the presenter learns of a finished request only through
            // onNext or onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(RedDrawBean redDrawBean) {
                listener.newDatas(redDrawBean);
            }
        });
    }

    public void getRedDrawJoin(String token, IReaDrawPresentImpl listener) {
        HttpData.getInstance().getRedDrawJoin(token, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // Only the plain BaseBean reply of getRedDrawJoin lands in onSuccess.
                listener.onSuccess(baseBean);
            }
        });
    }

    public void getRedDetail(String token, IReaDrawPresentImpl listener) {
        HttpData.getInstance().getRedDetail(token, new Observer<RedDrawDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(RedDrawDetailBean redDrawDetailBean) {
                listener.onSuccess1(redDrawDetailBean);
            }
        });
    }
}
