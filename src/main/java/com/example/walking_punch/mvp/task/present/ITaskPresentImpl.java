/*
 * Callbacks TaskPresentImpl hands to TaskMode. onSuccess and onSuccess2 both carry a GoldBean, and
 * there is no onSuccess1.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.TaskBean;

public interface ITaskPresentImpl {
    void newDatas(TaskBean newbean);
    void onSuccess(GoldBean newbean);
    void onSuccess2(GoldBean newbean);
    void showLoadFailMsg(Throwable throwable);
}
