/*
 * Forwards a request string to the me-index call of the shared HttpData instance and relays the
 * RxJava result to an OnLoadDataListListener.
 */
package com.example.walking_punch.mvp.me.model;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.MeBean;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class MeModel {
    public void getMeIndex(String request,final OnLoadDataListListener listener) {
        HttpData.getInstance().getMeIndex(request, new Observer<MeBean>() {
            // Completion is dropped, so the listener is notified only with each MeBean through
            // onSuccess or with the error through onFailure.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(MeBean response) {
                listener.onSuccess(response);
            }
        });
    }
}
