/*
 * Callbacks for BaseBean, RedDrawDetailBean and RedDrawBean results, a Throwable on failure, and
 * progress display control.
 */
package com.example.walking_punch.mvp.task.view;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.RedDrawBean;
import com.example.walking_punch.bean.RedDrawDetailBean;

public interface RedDrawView {
    void onSuccess(BaseBean baseBean);
    /**
     * The detail result has its own numbered success method.
     */
    void onSuccess1(RedDrawDetailBean redDrawDetailBean);
    void newDatas(RedDrawBean redDrawBean);
    void showLoadFailMsg(Throwable e);
    void hideProgress();
    void showProgress();
}
