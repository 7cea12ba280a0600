/*
 * Fetches a MyChallengeBean through HttpData's getMySteps, even though this method is named
 * getIndex. It hands the bean to the listener's onSuccess, or the error to onFailure, and ignores
 * completion.
 */
package com.example.walking_punch.mvp.home.model;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.MyChallengeBean;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class MyChallengeModel {
   //挑战赛
   public void getIndex(String url, OnLoadDataListListener onLoadDataListListener){
       HttpData.getInstance().getMySteps(url, new Observer<MyChallengeBean>() {
           @Override
           public void onCompleted() {
           }

           @Override
           public void onError(Throwable e) {
             onLoadDataListListener.onFailure(e);
           }

           @Override
           public void onNext(MyChallengeBean myChallengeBean) {
             onLoadDataListListener.onSuccess(myChallengeBean);
           }
       });
   }
}
