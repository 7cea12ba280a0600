package com.example.walking_punch.mvp.home.present;

import android.content.Context;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.HomeBean;
import com.example.walking_punch.mvp.home.model.HomeModel;
import com.example.walking_punch.mvp.home.view.HomeView;

/**
 * Presenter for the home screen. Each numbered onSuccess forwards to the view method with the same
 * name, and all of them hide progress afterwards.
 */
public class HomePresentImpl implements IHomePresentImpl  {

    HomeView splashView;
    HomeModel homeModel;
    Context context;

    public HomePresentImpl(HomeView splashView, Context context) {
        this.splashView = splashView;
        this.context = context;
        homeModel = new HomeModel();

    }


    /**
     * Six requests share one progress indicator and nothing counts pending calls, so any callback
     * hides it even while others are still running.
     */
    public void index(String id) {
        splashView.showProgress();
        homeModel.getHomeData(id, this);
    }

    public void getHomeLottery(String id) {
        splashView.showProgress();

        homeModel.getHomeLottery(id, this);
    }

    public void getRandom(String type) {
        splashView.showProgress();
        homeModel.getRandom(type, this);
    }

    public void getExchange(String id) {
        splashView.showProgress();
        homeModel.getExchange(id, this);
    }

    public void getAward(String id) {
        splashView.showProgress();

        homeModel.getAward(id, this);
    }

    public void getStepsUpdate(String steps) {
        splashView.showProgress();
        homeModel.getStepsUpdate(steps, this);
    }


    /**
     * The view handles the data before progress is hidden, the reverse of the order in
     * DifferClockPresentImpl.
     */
    @Override
    public void newDatas(HomeBean result) {
        splashView.newDatas(result);
        splashView.hideProgress();

    }

    @Override
    public void onSuccess(GoldBean result) {
        splashView.onSuccess(result);
        splashView.hideProgress();

    }

    @Override
    public void onSuccess1(GoldBean result) {
        splashView.onSuccess1(result);
        splashView.hideProgress();

    }

    @Override
    public void onSuccess2(GoldBean result) {
        splashView.onSuccess2(result);
        splashView.hideProgress();

    }

    @Override
    public void onSuccess3(GoldBean result) {
        splashView.onSuccess3(result);
        splashView.hideProgress();

    }

    @Override
    public void onSuccess4(BaseBean result) {
        splashView.onSuccess4(result);
        splashView.hideProgress();

    }

    @Override
    public void showLoadFailMsg(Throwable t) {
        splashView.showLoadFailMsg(t);
        splashView.hideProgress();

    }
}
