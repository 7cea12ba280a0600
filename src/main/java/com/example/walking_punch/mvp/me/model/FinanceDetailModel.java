/*
 * Sends a request string through the account-details call of the shared HttpData instance and
 * passes the RxJava result on to an OnLoadDataListListener.
 */
package com.example.walking_punch.mvp.me.model;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.FinanceDetailBean;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class FinanceDetailModel {
    public void getAccountDetails(String request,final OnLoadDataListListener listener) {
        HttpData.getInstance().getAccountDetails(request, new Observer<FinanceDetailBean>() {
            // Completion is not reported, so the listener sees only each FinanceDetailBean through
            // onSuccess or the throwable through onFailure.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(FinanceDetailBean response) {
                listener.onSuccess(response);
            }
        });
    }
}
