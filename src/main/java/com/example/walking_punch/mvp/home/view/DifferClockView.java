/*
 * Callback contract a screen implements so a presenter can hand it a loaded DifferClockBean,
 * report a load failure, toggle progress, and deliver three other result types.
 */
package com.example.walking_punch.mvp.home.view;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.DifferChangeBean;
import com.example.walking_punch.bean.DifferClockBean;
import com.example.walking_punch.bean.DifferSoonerBean;

public interface DifferClockView {
    void newDatas(DifferClockBean message);

    void showLoadFailMsg(Throwable throwable);

    void showProgress();

    void hideProgress();

    void onSuccess(DifferSoonerBean differSoonerBean);

    void onSuccess1(DifferChangeBean mNewEntity);

    void onSuccess2(BaseBean mNewEntity);
}
