/*
 * Callbacks delivering a DialBeginBean or LuckyBean result, a Throwable on failure, and progress
 * show and hide toggles.
 */
package com.example.walking_punch.mvp.task.view;

import com.example.walking_punch.bean.DialBeginBean;
import com.example.walking_punch.bean.LuckyBean;

public interface LuckyDrawView {
    void onSuccess(DialBeginBean dialBeginBean);
    void newDatas(LuckyBean luckyBean);
    void showLoadFailMsg(Throwable e);
    void hideProgress();
    void showProgress();
}
