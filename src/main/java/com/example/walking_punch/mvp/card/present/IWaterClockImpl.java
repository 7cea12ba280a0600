/*
 * Callbacks that WaterClockModel invokes: newDatas with a CardDetailBean, onSuccess with a
 * GoldBean, and showLoadFailMsg with a request error.
 */
package com.example.walking_punch.mvp.card.present;

import com.example.walking_punch.bean.CardDetailBean;
import com.example.walking_punch.bean.GoldBean;

public interface IWaterClockImpl {
    void newDatas(CardDetailBean cardDetailBean);
    //金币接口
    void onSuccess(GoldBean goldBean);

    void showLoadFailMsg(Throwable t);
}
