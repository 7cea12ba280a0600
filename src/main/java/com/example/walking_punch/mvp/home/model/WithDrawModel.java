/*
 * Sends a single request through HttpData. The WithdrawBean reply goes to the
 * IWithDrawPresentImpl's newDatas and any error goes to showLoadFailMsg. onCompleted does nothing,
 * so only a value or an error reaches the presenter.
 */
package com.example.walking_punch.mvp.home.model;

import com.example.walking_punch.bean.WithdrawBean;
import com.example.walking_punch.mvp.home.present.IWithDrawPresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;

import rx.Observer;

public class WithDrawModel {
    //提现相关
    public void getWithdraw(String url, IWithDrawPresentImpl withDrawPresentImpl){
        HttpData.getInstance().getWithdraw(url, new Observer<WithdrawBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                withDrawPresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(WithdrawBean withdrawBean) {
                withDrawPresentImpl.newDatas(withdrawBean);
            }
        });
    }
}
