/*
 * Callbacks SportsPresent hands to SportsModel: SportsBean data, two BaseBean replies, a GoldBean
 * reply and a failure, each relayed unchanged to SportsView.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.SportsBean;

public interface SportsPresentImpl {
    void newDatas(SportsBean newbean);
    void onSuccess(BaseBean newbean);
    void onSuccess1(BaseBean newbean);
    void onSuccess2(GoldBean newbean);
    void showLoadFailMsg(Throwable throwable);
}
