/*
 * Issues two token-only requests through the HttpData singleton, both typed as BaseBean, and
 * forwards their replies to the IBingPhonePresentImpl listener. Because the replies share a type,
 * the callback name is what separates them: getCode goes to onSuccess and getData to newDatas,
 * while errors from both reach showLoadFailMsg.
 */
package com.example.walking_punch.mvp.task.model;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.mvp.task.present.IBingPhonePresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class BingPhoneModel {
    public void getCode(String token, IBingPhonePresentImpl listener) {
        HttpData.getInstance().getCode(token, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                listener.onSuccess(baseBean);
            }
        });
    }

    public void getData(String token, IBingPhonePresentImpl listener) {
        // getData calls HttpData.getBingPhone, not a method named getData.
        HttpData.getInstance().getBingPhone(token, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                listener.newDatas(baseBean);
            }
        });
    }
}
