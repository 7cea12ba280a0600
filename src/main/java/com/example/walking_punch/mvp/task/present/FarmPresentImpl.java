package com.example.walking_punch.mvp.task.present;

import android.content.Context;

import com.example.walking_punch.bean.FarmBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.mvp.task.model.FarmModel;
import com.example.walking_punch.mvp.task.view.FarmView;

/**
 * The fields keep the luckyDraw names but hold a FarmView and a FarmModel. onSuccess and
 * onSuccess1 both carry a GoldBean, so only the method name tells the view which reply arrived.
 */
public class FarmPresentImpl implements IFarmPresentImpl {
    FarmView luckyDrawView;
    FarmModel luckyDrawModel;
    Context context;

    public FarmPresentImpl(FarmView luckyDrawView, Context context) {
        this.luckyDrawView = luckyDrawView;
        luckyDrawModel = new FarmModel();
        this.context = context;
    }

    @Override
    public void newDatas(FarmBean newbean) {
        luckyDrawView.newDatas(newbean);
        luckyDrawView.hideProgress();
    }

    @Override
    public void onSuccess(GoldBean bean) {
        luckyDrawView.onSuccess(bean);
        luckyDrawView.hideProgress();
    }

    @Override
    public void onSuccess1(GoldBean bean) {
        luckyDrawView.onSuccess1(bean);
        luckyDrawView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        luckyDrawView.showLoadFailMsg(throwable);
        luckyDrawView.hideProgress();
    }

    /**
     * Progress is shown before the model call, so even a reply delivered straight away finds it
     * there to hide.
     */
    public void getFarmList(String oid) {
        luckyDrawView.showProgress();
        luckyDrawModel.getFarmList(oid,this);
    }

    public void getFarmSow(String oid) {
        luckyDrawView.showProgress();
        luckyDrawModel.getFarmSow(oid,this);
    }

    public void getFarmMature(String oid) {
        luckyDrawView.showProgress();
        luckyDrawModel.getFarmMature(oid,this);
    }

    public void getFarmProp(String oid) {
        luckyDrawView.showProgress();
        luckyDrawModel.getFarmProp(oid,this);
    }
}
