/*
 * Callback contract the card model reports to: newDatas for a CardBean, onSuccess for a GoldBean,
 * and showLoadFailMsg for an error.
 */
package com.example.walking_punch.mvp.card.present;

import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.bean.GoldBean;

public interface ICardImpl {
    //首页
    void newDatas(CardBean cardBean);
    //金币接口
    void onSuccess(GoldBean goldBean);

    void showLoadFailMsg(Throwable t);
}
