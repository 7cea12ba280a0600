/*
 * Callback contract for a screen: a presenter delivers a HomeBean or a load failure, toggles
 * progress, and reports four GoldBean results plus one BaseBean result.
 */
package com.example.walking_punch.mvp.home.view;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.HomeBean;

public interface HomeView {
    void newDatas(HomeBean message);

    void showLoadFailMsg(Throwable throwable);

    void showProgress();

    void hideProgress();

    void onSuccess(GoldBean mGoldBean);

    void onSuccess1(GoldBean mNewEntity);

    void onSuccess2(GoldBean mNewEntity);

    void onSuccess3(GoldBean mNewEntity);

    void onSuccess4(BaseBean mNewEntity);
}
