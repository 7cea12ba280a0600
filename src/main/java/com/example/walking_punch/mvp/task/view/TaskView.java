/*
 * Callbacks for two GoldBean results, a TaskBean, failures and progress.
 */
package com.example.walking_punch.mvp.task.view;

import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.TaskBean;

public interface TaskView {
    void onSuccess(GoldBean goldBean);
    /**
     * Same type as onSuccess, so only the name separates them.
     */
    void onSuccess2(GoldBean goldBean);
    void newDatas(TaskBean taskBean);
    void showLoadFailMsg(Throwable e);
    void hideProgress();
    void showProgress();
}
