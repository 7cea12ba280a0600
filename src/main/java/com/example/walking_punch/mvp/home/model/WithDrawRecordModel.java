/*
 * Loads withdrawal records through HttpData and reports the WithDrawRecordBean to the
 * OnLoadDataListListener's onSuccess, or the error to onFailure. The method starts the request and
 * returns at once; the listener is called later from the Rx observer, whose onCompleted is empty.
 */
package com.example.walking_punch.mvp.home.model;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.WithDrawRecordBean;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class WithDrawRecordModel {
    //提现记录列表
    public void getWithDrawRecord(String url, OnLoadDataListListener onLoadDataListListener){
        HttpData.getInstance().getWithDrawRecord(url, new Observer<WithDrawRecordBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onLoadDataListListener.onFailure(e);
            }

            @Override
            public void onNext(WithDrawRecordBean withDrawRecordBean) {
                onLoadDataListListener.onSuccess(withDrawRecordBean);
            }
        });
    }
}
