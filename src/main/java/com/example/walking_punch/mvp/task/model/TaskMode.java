/*
 * Wraps three token-only HttpData requests for an ITaskPresentImpl listener and returns no value.
 * getTask yields a TaskBean, while the GoldBean results come from the other two methods, getClock
 * and getTaskGather. Each method creates a fresh anonymous Observer and the class holds no fields,
 * so the calls are independent of one another.
 */
package com.example.walking_punch.mvp.task.model;

import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.TaskBean;
import com.example.walking_punch.mvp.task.present.ITaskPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

/**
 * getTask issues HttpData.getTask. Task data goes to newDatas, and the two GoldBean results go
 * to onSuccess and onSuccess2.
 */
public class TaskMode {
    public void getTask(String token, ITaskPresentImpl listener) {
        HttpData.getInstance().getTask(token, new Observer<TaskBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures from all three methods share this path and pass on the raw Throwable.
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(TaskBean taskBean) {
                listener.newDatas(taskBean);
            }
        });
    }

    public void getClock(String token, ITaskPresentImpl listener) {
        // getClock sends its GoldBean to onSuccess and getTaskGather uses onSuccess2, so the
        // callback name tells the two GoldBean replies apart; no method in this class calls
        // onSuccess1.
        HttpData.getInstance().getClock(token, new Observer<GoldBean>() {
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

    public void getTaskGather(String token, ITaskPresentImpl listener) {
        HttpData.getInstance().getTaskGather(token, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean goldBean) {
                listener.onSuccess2(goldBean);
            }
        });
    }
}
