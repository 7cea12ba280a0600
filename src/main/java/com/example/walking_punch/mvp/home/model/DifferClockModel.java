/*
 * Issues four requests through HttpData, each with its own result type, and reports all of them to
 * one IDifferClockPresentImpl. Because they share that listener, each result type gets its own
 * callback: newDatas for DifferClockBean, onSuccess for DifferSoonerBean, onSuccess1 for
 * DifferChangeBean and onSuccess2 for BaseBean. Every error goes to the single showLoadFailMsg,
 * which receives only the Throwable and so cannot tell which request failed.
 */
package com.example.walking_punch.mvp.home.model;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.DifferChangeBean;
import com.example.walking_punch.bean.DifferClockBean;
import com.example.walking_punch.bean.DifferSoonerBean;
import com.example.walking_punch.mvp.home.present.IDifferClockPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class DifferClockModel {
    //获取差异打卡列表
    public void getDifferClock(String url, IDifferClockPresentImpl differClockPresentImpl){
        // Returns at once; the listener is called later from the observer below.
        HttpData.getInstance().getDifferClock(url, new Observer<DifferClockBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Shared error path; the other three requests deliver their failures to this same
                // method.
                differClockPresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(DifferClockBean differClockBean) {
                differClockPresentImpl.newDatas(differClockBean);
            }
        });
    }

    //更快的差异列表
    public void getDifferSooner(String url, IDifferClockPresentImpl differClockPresentImpl){
        HttpData.getInstance().getDifferSooner(url, new Observer<DifferSoonerBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                differClockPresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(DifferSoonerBean differSoonerBean) {
                // The sooner reply uses plain onSuccess, kept apart from the numbered callbacks so
                // the presenter can tell the request types apart.
                differClockPresentImpl.onSuccess(differSoonerBean);
            }
        });
    }

    //更换差异打卡列表
    public void getDifferReplace(String url, IDifferClockPresentImpl differClockPresentImpl){
        HttpData.getInstance().getDifferReplace(url, new Observer<DifferChangeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                differClockPresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(DifferChangeBean differChangeBean) {
                // A DifferChangeBean lands on onSuccess1; renaming or reusing this callback would
                // mix replace replies with another request's results.
                differClockPresentImpl.onSuccess1(differChangeBean);
            }
        });
    }

    //保存差异打卡截图
    public void getDifferSaveImage(String url, IDifferClockPresentImpl differClockPresentImpl){
        HttpData.getInstance().getDifferSaveImage(url, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                differClockPresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // onSuccess2 is the only callback for the screenshot save, and the BaseBean is
                // passed on untouched.
                differClockPresentImpl.onSuccess2(baseBean);
            }
        });
    }
}
