/*
 * Callback contract through which a presenter delivers a WithdrawBean, a load failure, progress
 * toggles and a BaseBean result.
 */
package com.example.walking_punch.mvp.home.view;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.WithdrawBean;

public interface WithDrawView {
    void newDatas(WithdrawBean message);

    void showLoadFailMsg(Throwable throwable);

    void showProgress();

    void hideProgress();

    void onSuccess(BaseBean mNewEntity);
}
