/*
 * Wraps four token-only HttpData requests for a SportsPresentImpl, which this class takes as a
 * concrete class rather than one of the I-prefixed types the other models take. Each request gets
 * a fresh anonymous rx Observer whose onNext forwards to a separate callback: a SportsBean to
 * newDatas, the two BaseBean replies to onSuccess and onSuccess1, and a GoldBean to onSuccess2.
 * Errors from every request share showLoadFailMsg, and completion is dropped.
 */
package com.example.walking_punch.mvp.task.model;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.SportsBean;
import com.example.walking_punch.mvp.task.present.SportsPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class SportsModel {
    public void getSports(String token, SportsPresentImpl sportsPresent) {
        HttpData.getInstance().getSports(token, new Observer<SportsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sportsPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(SportsBean sportsBean) {
                sportsPresent.newDatas(sportsBean);
            }
        });
    }

    public void getUpdateSex(String token, SportsPresentImpl sportsPresent) {
        HttpData.getInstance().getUpdateSex(token, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sportsPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // getUpdateSex and getSportsApply both reply with a BaseBean; sending them to
                // onSuccess and onSuccess1 respectively is what lets the presenter tell them
                // apart.
                sportsPresent.onSuccess(baseBean);
            }
        });
    }

    public void getSportsApply(String token, SportsPresentImpl sportsPresent) {
        HttpData.getInstance().getSportsApply(token, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sportsPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                sportsPresent.onSuccess1(baseBean);
            }
        });
    }

    public void getSportsGather(String token, SportsPresentImpl sportsPresent) {
        HttpData.getInstance().getSportsGather(token, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the presenter gets the Throwable here and no GoldBean; nothing is
                // retried in this class.
                sportsPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean goldBean) {
                sportsPresent.onSuccess2(goldBean);
            }
        });
    }
}
