/*
 * What a screen implements to be driven by CardPresentImpl: progress toggles, plus delivery of a
 * CardBean, a GoldBean or an error.
 */
package com.example.walking_punch.mvp.card.view;

import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.bean.GoldBean;

public interface CardView {
    void showProgress();

    void hideProgress();

    //首页
    void newDatas(CardBean cardBean);

    //金币接口
    void onSuccess(GoldBean goldBean);

    void showLoadFailMsg(Throwable t);
}
