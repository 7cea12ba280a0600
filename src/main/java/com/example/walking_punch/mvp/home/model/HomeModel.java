/*
 * Loads the home screen data and runs five other requests through HttpData, all reporting to one
 * IHomePresentImpl. Each result has its own callback: newDatas for the HomeBean, onSuccess through
 * onSuccess3 for the four GoldBean requests, and onSuccess4 for the BaseBean one. Because of this,
 * a GoldBean's meaning comes from which callback receives it rather than from the bean itself.
 * Every error goes to the single showLoadFailMsg.
 */
package com.example.walking_punch.mvp.home.model;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.HomeBean;
import com.example.walking_punch.mvp.home.present.IHomePresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class HomeModel {
    //首页数据
    public void getHomeData(String url, IHomePresentImpl iHomePresentImpl){
        // The HttpData method is getHome; this method only starts the request and returns before
        // the HomeBean arrives.
        HttpData.getInstance().getHome(url, new Observer<HomeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iHomePresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(HomeBean homeBean) {
                iHomePresentImpl.newDatas(homeBean);
            }
        });
    }
    //点击抽奖
    public void getHomeLottery(String url, IHomePresentImpl iHomePresentImpl){
        HttpData.getInstance().getHomeLottery(url, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iHomePresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean goldBean) {
                // The lottery uses onSuccess, while the random, exchange and award requests below
                // use onSuccess1, onSuccess2 and onSuccess3. Changing any of these numbers means
                // changing the listener's handling to match.
                iHomePresentImpl.onSuccess(goldBean);
            }
        });
    }
    //随机发放积分
    public void getRandom(String url, IHomePresentImpl iHomePresentImpl){
        HttpData.getInstance().getRandom(url, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iHomePresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean goldBean) {
                // Random grants arrive on onSuccess1, so they stay separate from lottery results
                // even though both are GoldBean.
                iHomePresentImpl.onSuccess1(goldBean);
            }
        });
    }

    //积分兑换金币
    public void getExchange(String url, IHomePresentImpl iHomePresentImpl){
        HttpData.getInstance().getExchange(url, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iHomePresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean goldBean) {
                // Exchange results use onSuccess2; the GoldBean type alone would not distinguish
                // them from the other gold requests.
                iHomePresentImpl.onSuccess2(goldBean);
            }
        });
    }

    //领取奖励
    public void getAward(String url, IHomePresentImpl iHomePresentImpl){
        HttpData.getInstance().getAward(url, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iHomePresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean goldBean) {
                iHomePresentImpl.onSuccess3(goldBean);
            }
        });
    }

    //提交步数更新和提示信息
    public void getStepsUpdate(String url, IHomePresentImpl iHomePresentImpl){
        HttpData.getInstance().getStepsUpdate(url, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Step update failures share showLoadFailMsg with the gold requests, so the
                // listener cannot tell them apart.
                iHomePresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // The only BaseBean result in this class is kept on its own callback, onSuccess4.
                iHomePresentImpl.onSuccess4(baseBean);
            }
        });
    }
}
