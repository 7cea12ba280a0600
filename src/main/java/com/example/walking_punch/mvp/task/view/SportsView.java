/*
 * Callbacks for BaseBean, GoldBean and SportsBean results, failures as Throwable, and progress
 * control.
 */
package com.example.walking_punch.mvp.task.view;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.SportsBean;

public interface SportsView {
    void onSuccess(BaseBean baseBean);
    /**
     * Takes BaseBean like onSuccess, so only the name tells them apart.
     */
    void onSuccess1(BaseBean baseBean);
    void onSuccess2(GoldBean goldBean);
    void newDatas(SportsBean sportsBean);
    void showLoadFailMsg(Throwable e);
    void hideProgress();
    void showProgress();
}
