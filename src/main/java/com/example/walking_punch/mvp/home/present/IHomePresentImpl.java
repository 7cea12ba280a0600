/*
 * Callback contract for HomePresentImpl: one method per result kind, with numbered onSuccess
 * variants separating four GoldBean results from one BaseBean result.
 */
package com.example.walking_punch.mvp.home.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.HomeBean;

public interface IHomePresentImpl  {

    void newDatas(HomeBean result);
    void onSuccess(GoldBean result);
    void onSuccess1(GoldBean result);
    void onSuccess2(GoldBean result);
    void onSuccess3(GoldBean result);
    void onSuccess4(BaseBean result);

    void showLoadFailMsg(Throwable t);
}
