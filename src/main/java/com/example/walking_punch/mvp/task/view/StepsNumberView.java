/*
 * Callbacks for BaseBean, StepsAwardBean and StepsNumberBean results, failures as Throwable, and
 * progress control.
 */
package com.example.walking_punch.mvp.task.view;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.StepsAwardBean;
import com.example.walking_punch.bean.StepsNumberBean;

public interface StepsNumberView {
    void onSuccess(BaseBean baseBean);
    /**
     * No onSuccess1 exists here; the suffix only gives a distinct name.
     */
    void onSuccess2(StepsAwardBean stepsAwardBean);
    void newDatas(StepsNumberBean stepsNumberBean);
    void showLoadFailMsg(Throwable e);
    void hideProgress();
    void showProgress();
}
