/*
 * Callbacks RedDrawPresent hands to RedDrawModel, one for each reply type (RedDrawBean, BaseBean,
 * RedDrawDetailBean), plus showLoadFailMsg for a Throwable.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.RedDrawBean;
import com.example.walking_punch.bean.RedDrawDetailBean;

public interface IReaDrawPresentImpl {
    void newDatas(RedDrawBean newbean);
    void onSuccess(BaseBean newbean);
    void onSuccess1(RedDrawDetailBean newbean);
    void showLoadFailMsg(Throwable throwable);
}
