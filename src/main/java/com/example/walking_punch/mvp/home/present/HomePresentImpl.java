/*
 * Drives the home screen: six request methods each call showProgress on the HomeView, then pass an
 * id or parameter string to HomeModel with this presenter as listener. Results come back through
 * the IHomePresentImpl methods. The numbered onSuccess variants let each kind of result reach its
 * own view method, even though four of them carry a GoldBean. Every callback updates the view
 * first and calls hideProgress afterwards, so a view method that throws leaves the progress shown.
 */
package com.example.walking_punch.mvp.home.present;

import android.content.Context;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.HomeBean;
import com.example.walking_punch.mvp.home.model.HomeModel;
import com.example.walking_punch.mvp.home.view.HomeView;

public class HomePresentImpl implements IHomePresentImpl  {

    HomeView homeView;
    HomeModel homeModel;
    Context context;

    public HomePresentImpl(HomeView homeView, Context context) {
        this.homeView = homeView;
        this.context = context;
        homeModel = new HomeModel();

    }


    public void index(String id) {
        homeView.showProgress();
        homeModel.getHomeData(id, this);
    }

    public void getHomeLottery(String id) {
        homeView.showProgress();

        homeModel.getHomeLottery(id, this);
    }

    public void getRandom(String param) {
        homeView.showProgress();
        homeModel.getRandom(param, this);
    }

    public void getExchange(String id) {
        homeView.showProgress();
        homeModel.getExchange(id, this);
    }

    public void getAward(String id) {
        homeView.showProgress();

        homeModel.getAward(id, this);
    }

    public void getStepsUpdate(String param) {
        homeView.showProgress();
        homeModel.getStepsUpdate(param, this);
    }


    /**
     * Order here is view update, then hideProgress, which is the reverse of the order used in
     * DifferClockPresentImpl.
     */
    @Override
    public void newDatas(HomeBean result) {
        homeView.newDatas(result);
        homeView.hideProgress();

    }

    @Override
    public void onSuccess(GoldBean result) {
        homeView.onSuccess(result);
        homeView.hideProgress();

    }

    @Override
    public void onSuccess1(GoldBean result) {
        homeView.onSuccess1(result);
        homeView.hideProgress();

    }

    @Override
    public void onSuccess2(GoldBean result) {
        homeView.onSuccess2(result);
        homeView.hideProgress();

    }

    @Override
    public void onSuccess3(GoldBean result) {
        homeView.onSuccess3(result);
        homeView.hideProgress();

    }

    /**
     * onSuccess4 is the only success callback that carries a plain BaseBean instead of a GoldBean.
     */
    @Override
    public void onSuccess4(BaseBean result) {
        homeView.onSuccess4(result);
        homeView.hideProgress();

    }

    @Override
    public void showLoadFailMsg(Throwable t) {
        homeView.showLoadFailMsg(t);
        homeView.hideProgress();

    }
}
