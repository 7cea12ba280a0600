/*
 * Mediates between a DifferClockView and a DifferClockModel for four requests. Each public get
 * method calls showProgress on the view, then passes its id or parameter string to the model
 * together with this presenter as the listener. The overridden callbacks call hideProgress first
 * and then hand the typed result, or the Throwable on failure, to the matching view method. No
 * count of pending requests is kept, so every callback calls hideProgress whether or not other
 * requests are still outstanding.
 */
package com.example.walking_punch.mvp.home.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.DifferChangeBean;
import com.example.walking_punch.bean.DifferClockBean;
import com.example.walking_punch.bean.DifferSoonerBean;
import com.example.walking_punch.mvp.home.model.DifferClockModel;
import com.example.walking_punch.mvp.home.view.DifferClockView;

public class DifferClockPresentImpl implements IDifferClockPresentImpl {
    /**
     * Received in the constructor and must be non-null, because every method calls it without a
     * check.
     */
    DifferClockView clockView;
    DifferClockModel differClockModel;

    public DifferClockPresentImpl(DifferClockView clockView) {
        this.clockView = clockView;
        // Created here, so each presenter owns its own model instance.
        differClockModel = new DifferClockModel();
    }

    @Override
    public void newDatas(DifferClockBean bean) {
        clockView.hideProgress();
        clockView.newDatas(bean);


    }

    @Override
    public void onSuccess(DifferSoonerBean bean) {
        clockView.hideProgress();
        clockView.onSuccess(bean);

    }

    @Override
    public void onSuccess1(DifferChangeBean bean) {
        clockView.hideProgress();
        clockView.onSuccess1(bean);
    }

    @Override
    public void onSuccess2(BaseBean bean) {
        clockView.hideProgress();
        clockView.onSuccess2(bean);
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        clockView.hideProgress();
        clockView.showLoadFailMsg(e);
    }

    public void getDifferSooner(String id) {
        clockView.showProgress();
        differClockModel.getDifferSooner(id, this);
    }


    public void getDifferClock(String id) {
        clockView.showProgress();
        differClockModel.getDifferClock(id, this);
    }


    public void getDifferReplace(String param) {
        clockView.showProgress();
        differClockModel.getDifferReplace(param, this);
    }

    public void getDifferSaveImage(String param) {
        clockView.showProgress();
        differClockModel.getDifferSaveImage(param, this);
    }
}
