/*
 * Drives the farm screen: each of the four request methods shows the view's progress indicator and
 * hands the request and this presenter to FarmModel. Replies arrive through the IFarmPresentImpl
 * callbacks, which pass the bean or throwable to FarmView under the same name and then hide
 * progress.
 */
package com.example.walking_punch.mvp.task.present;

import android.content.Context;

import com.example.walking_punch.bean.FarmBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.mvp.task.model.FarmModel;
import com.example.walking_punch.mvp.task.view.FarmView;

/**
 * onSuccess and onSuccess1 both carry a GoldBean, so only the method name tells the view which
 * reply arrived.
 */
public class FarmPresentImpl implements IFarmPresentImpl {
    FarmView farmView;
    FarmModel farmModel;
    Context context;

    public FarmPresentImpl(FarmView farmView, Context context) {
        this.farmView = farmView;
        farmModel = new FarmModel();
        this.context = context;
    }

    @Override
    public void newDatas(FarmBean newbean) {
        // Forwarding comes first and hiding second, so the view sees the result while the
        // indicator is still up, and an exception from the view leaves it showing.
        farmView.newDatas(newbean);
        farmView.hideProgress();
    }

    @Override
    public void onSuccess(GoldBean bean) {
        farmView.onSuccess(bean);
        farmView.hideProgress();
    }

    @Override
    public void onSuccess1(GoldBean bean) {
        farmView.onSuccess1(bean);
        farmView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        farmView.showLoadFailMsg(throwable);
        farmView.hideProgress();
    }

    /**
     * Nothing is validated or cached here, and a repeat call sends a second request to the model.
     */
    public void getFarmList(String request) {
        farmView.showProgress();
        farmModel.getFarmList(request,this);
    }

    public void getFarmSow(String request) {
        farmView.showProgress();
        farmModel.getFarmSow(request,this);
    }

    public void getFarmMature(String request) {
        farmView.showProgress();
        farmModel.getFarmMature(request,this);
    }

    public void getFarmProp(String request) {
        farmView.showProgress();
        farmModel.getFarmProp(request,this);
    }
}
