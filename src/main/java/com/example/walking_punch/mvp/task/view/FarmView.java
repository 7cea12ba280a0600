/*
 * Callbacks for GoldBean and FarmBean results, failures and progress.
 */
package com.example.walking_punch.mvp.task.view;

import com.example.walking_punch.bean.FarmBean;
import com.example.walking_punch.bean.GoldBean;

public interface FarmView {
    void onSuccess(GoldBean goldBean);
    /**
     * Shares onSuccess's type, so only the name distinguishes them.
     */
    void onSuccess1(GoldBean goldBean);
    void newDatas(FarmBean farmBean);
    void showLoadFailMsg(Throwable e);
    void hideProgress();
    void showProgress();
}
