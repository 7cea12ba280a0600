/*
 * Sends a request string through the feedback-message call of the shared HttpData instance and
 * passes the RxJava result on to an OnLoadDataListListener.
 */
package com.example.walking_punch.mvp.me.model;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.FeedBackMsgBean;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class FeedBackMsgMode {
    public void getFeedBackMsg(String request,final OnLoadDataListListener listener) {
        HttpData.getInstance().getFeedBackMsg(request, new Observer<FeedBackMsgBean>() {
            // Nothing is reported on completion, so the listener learns only of each
            // FeedBackMsgBean through onSuccess or of the error through onFailure.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(FeedBackMsgBean response) {
                listener.onSuccess(response);
            }
        });
    }
}
