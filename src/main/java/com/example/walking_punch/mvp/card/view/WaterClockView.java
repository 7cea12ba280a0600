/*
 * Screen-side contract for WaterClockImpl: show and hide progress, then receive a CardDetailBean,
 * a GoldBean or an error.
 */
package com.example.walking_punch.mvp.card.view;

import com.example.walking_punch.bean.CardDetailBean;
import com.example.walking_punch.bean.GoldBean;

public interface WaterClockView {
    void showProgress();

    void hideProgress();

    void newDatas(CardDetailBean cardDetailBean);

    //金币接口
    void onSuccess(GoldBean goldBean);

    void showLoadFailMsg(Throwable t);
}
