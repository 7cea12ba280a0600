/*
 * Connects the IStepsNumbePresentImpl listener to three token-only HttpData requests and returns
 * nothing itself. getTargetStep yields a StepsNumberBean for newDatas, getSettingSteps a BaseBean
 * for onSuccess, and getAwardSteps a StepsAwardBean for onSuccess1. Each call creates a separate
 * Observer, so overlapping calls share no state inside this class. Every failure is passed
 * unchanged to showLoadFailMsg.
 */
package com.example.walking_punch.mvp.task.model;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.StepsAwardBean;
import com.example.walking_punch.bean.StepsNumberBean;
import com.example.walking_punch.mvp.task.present.IStepsNumbePresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class StepsNumberModel {
    public void getTargetStep(String token, IStepsNumbePresentImpl listener) {
        HttpData.getInstance().getTargetStep(token, new Observer<StepsNumberBean>() {
            // Completion is ignored, so a request that finishes without data triggers no callback
            // and leaves the presenter waiting.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(StepsNumberBean stepsNumberBean) {
                listener.newDatas(stepsNumberBean);
            }
        });
    }

    public void getSettingSteps(String token, IStepsNumbePresentImpl listener) {
        HttpData.getInstance().getSettingSteps(token, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // No content check happens here; the BaseBean goes to onSuccess as received.
                listener.onSuccess(baseBean);
            }
        });
    }

    public void getAwardSteps(String token, IStepsNumbePresentImpl listener) {
        HttpData.getInstance().getAwardSteps(token, new Observer<StepsAwardBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(StepsAwardBean stepsAwardBean) {
                listener.onSuccess1(stepsAwardBean);
            }
        });
    }
}
