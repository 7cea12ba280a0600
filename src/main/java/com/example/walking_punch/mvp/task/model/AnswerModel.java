/*
 * Sends five token-only requests through the HttpData singleton and hands every outcome to the
 * given IAnswerPresentImpl listener instead of returning it. Each method builds its own anonymous
 * rx Observer, so the class keeps no fields and, as far as this class goes, its methods need no
 * particular call order. All five report failures through the same showLoadFailMsg. Each reply
 * type has its own success callback: newDatas, onSuccess, onSuccess1, onSuccess2 and onSuccess3.
 */
package com.example.walking_punch.mvp.task.model;

import com.example.walking_punch.bean.AnswerBean;
import com.example.walking_punch.bean.AnswerResultBean;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.QuestionsBean;
import com.example.walking_punch.mvp.task.present.IAnswerPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class AnswerModel {
    public void getAnswer(String token, IAnswerPresentImpl listener) {
        HttpData.getInstance().getAnswer(token, new Observer<AnswerBean>() {
            // Completion does nothing here, so if the stream ends without an item the presenter
            // hears neither success nor failure.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The throwable is passed on unchanged, and every method in this class uses this
                // same callback, so the presenter cannot tell from it alone which request failed.
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(AnswerBean answerBean) {
                listener.newDatas(answerBean);
            }
        });
    }

    public void getAnswerData(String token, IAnswerPresentImpl listener) {
        HttpData.getInstance().getAnswerData(token, new Observer<QuestionsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(QuestionsBean questionsBean) {
                listener.onSuccess(questionsBean);
            }
        });
    }

    public void getAnswerResult(String token, IAnswerPresentImpl listener) {
        HttpData.getInstance().getAnswerResult(token, new Observer<AnswerResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(AnswerResultBean answerResultBean) {
                // Each success path in this class calls a different presenter method, so unlike a
                // failure, a reply's origin is known by which callback fires.
                listener.onSuccess1(answerResultBean);
            }
        });
    }

    public void getAnswerReward(String token, IAnswerPresentImpl listener) {
        HttpData.getInstance().getAnswerReward(token, new Observer<GoldBean>() {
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

    public void getAnswerPhysical(String token, IAnswerPresentImpl listener) {
        HttpData.getInstance().getAnswerPhysical(token, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                listener.onSuccess3(baseBean);
            }
        });
    }
}
