/*
 * Callbacks FarmPresentImpl gives FarmModel, where onSuccess and onSuccess1 share GoldBean and
 * differ only by name.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.FarmBean;
import com.example.walking_punch.bean.GoldBean;

public interface IFarmPresentImpl {
    void newDatas(FarmBean newbean);
    void onSuccess(GoldBean newbean);
    void onSuccess1(GoldBean newbean);
    void showLoadFailMsg(Throwable throwable);
}
