/*
 * Wraps four token-only HttpData requests and routes their results to the IFarmPresentImpl
 * listener; nothing is returned and no state is kept between calls. getFarmList delivers a
 * FarmBean to newDatas, while the other three all deliver GoldBean, two of them to the same
 * onSuccess and one to onSuccess1. Any error from any of the four reaches showLoadFailMsg
 * unchanged.
 */
package com.example.walking_punch.mvp.task.model;

import com.example.walking_punch.bean.FarmBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.mvp.task.present.IFarmPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class FarmModel {
    public void getFarmList(String token, IFarmPresentImpl listener) {
        HttpData.getInstance().getFarmList(token, new Observer<FarmBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(FarmBean farmBean) {
                listener.newDatas(farmBean);
            }
        });
    }

    public void getFarmSow(String token, IFarmPresentImpl listener) {
        HttpData.getInstance().getFarmSow(token, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean goldBean) {
                // Both getFarmSow and getFarmMature land in onSuccess with a GoldBean, so the
                // callback alone does not tell the presenter which of the two replied; results of
                // the two calls made close together cannot be told apart here.
                listener.onSuccess(goldBean);
            }
        });
    }

    public void getFarmMature(String token, IFarmPresentImpl listener) {
        HttpData.getInstance().getFarmMature(token, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean goldBean) {
                listener.onSuccess(goldBean);
            }
        });
    }

    public void getFarmProp(String token, IFarmPresentImpl listener) {
        HttpData.getInstance().getFarmProp(token, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean goldBean) {
                // Only getFarmProp uses onSuccess1, which keeps its GoldBean apart from the other
                // two.
                listener.onSuccess1(goldBean);
            }
        });
    }
}
