/*
 * Forwards a request string to the add-code call of the shared HttpData instance and relays the
 * RxJava result to an OnLoadDataListListener.
 */
package com.example.walking_punch.mvp.me.model;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class AddCodeModel {
    public void getIndex(String request, final OnLoadDataListListener listener) {
        HttpData.getInstance().getAddCode(request, new Observer<BaseBean>() {
            // Completion is ignored, so the listener hears only onNext with the BaseBean or
            // onError with the throwable.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(BaseBean response) {
                listener.onSuccess(response);
            }
        });
    }


}
