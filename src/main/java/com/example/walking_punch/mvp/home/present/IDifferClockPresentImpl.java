/*
 * Callback contract that DifferClockPresentImpl implements and hands to its model; each result
 * type has its own method, and the numbered onSuccess names keep the three success payloads apart.
 */
package com.example.walking_punch.mvp.home.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.DifferChangeBean;
import com.example.walking_punch.bean.DifferClockBean;
import com.example.walking_punch.bean.DifferSoonerBean;

public interface IDifferClockPresentImpl  {

    void newDatas(DifferClockBean result);
    void onSuccess(DifferSoonerBean result);
    void onSuccess1(DifferChangeBean result);
    void onSuccess2(BaseBean result);

    void showLoadFailMsg(Throwable t);
}
