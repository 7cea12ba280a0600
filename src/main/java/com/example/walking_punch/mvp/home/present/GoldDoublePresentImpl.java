/*
 * Two gold-related requests share one listener path here. getGoldDouble and getSigninDouble both
 * show progress and pass this presenter to GoldDoubleModel. Every success lands in the same
 * onSuccess, which hides progress before giving the GoldBean to the SplashView's newDatas. From
 * the callback alone the view cannot tell which of the two requests produced a result.
 */
package com.example.walking_punch.mvp.home.present;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.mvp.home.model.GoldDoubleModel;
import com.example.walking_punch.mvp.home.view.SplashView;

public class GoldDoublePresentImpl implements OnLoadDataListListener<GoldBean> {

    SplashView<GoldBean> splashView;
    GoldDoubleModel goldDoubleModel;


    public GoldDoublePresentImpl(SplashView<GoldBean> splashView) {
        this.splashView = splashView;
        goldDoubleModel = new GoldDoubleModel();

    }


    @Override
    public void onSuccess(GoldBean result) {
        splashView.hideProgress();
        splashView.newDatas(result);

    }

    @Override
    public void onFailure(Throwable t) {
        splashView.hideProgress();
        splashView.showLoadFailMsg(t);
    }

    public void getGoldDouble(String id) {
        splashView.showProgress();

        goldDoubleModel.getGoldDouble(id, this);
    }

    // 签到翻倍
    public void getSigninDouble(String id) {
        splashView.showProgress();

        goldDoubleModel.getSigninDouble(id, this);
    }


}
