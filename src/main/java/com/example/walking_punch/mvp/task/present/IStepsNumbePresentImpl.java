/*
 * Callbacks StepsNumbePresentImpl hands to StepsNumberModel: step data, a BaseBean reply, a
 * StepsAwardBean reply and a failure, all relayed to the view.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.StepsAwardBean;
import com.example.walking_punch.bean.StepsNumberBean;

public interface IStepsNumbePresentImpl {
    void newDatas(StepsNumberBean newbean);
    void onSuccess(BaseBean newbean);
    void onSuccess1(StepsAwardBean newbean);
    void showLoadFailMsg(Throwable throwable);
}
