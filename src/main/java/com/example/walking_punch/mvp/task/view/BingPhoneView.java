/*
 * Callbacks delivering a BaseBean result or a Throwable failure, plus progress show and hide.
 */
package com.example.walking_punch.mvp.task.view;

import com.example.walking_punch.bean.BaseBean;

public interface BingPhoneView {
    void onSuccess(BaseBean baseBean);
    void newDatas(BaseBean baseBean);
    void showLoadFailMsg(Throwable e);
    void hideProgress();
    void showProgress();
}
