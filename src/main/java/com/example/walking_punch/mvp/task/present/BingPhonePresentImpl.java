/*
 * Presenter for the phone-binding screen: index and getCode show progress and pass the request
 * with this presenter to BingPhoneModel. Replies come back through newDatas, onSuccess or
 * showLoadFailMsg, are forwarded to BingPhoneView under the same name, and then progress is
 * hidden.
 */
package com.example.walking_punch.mvp.task.present;

import android.content.Context;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.mvp.task.model.BingPhoneModel;
import com.example.walking_punch.mvp.task.view.BingPhoneView;

public class BingPhonePresentImpl implements IBingPhonePresentImpl {

    BingPhoneView bindPhoneView;
    BingPhoneModel bindPhoneModel;
    Context context;

    public BingPhonePresentImpl(BingPhoneView bindPhoneView, Context context) {
        this.bindPhoneView = bindPhoneView;
        bindPhoneModel = new BingPhoneModel();
        this.context = context;
    }

    @Override
    public void newDatas(BaseBean newbean) {
        // newDatas and onSuccess both take a BaseBean, so only the method name tells the view
        // which reply it is.
        bindPhoneView.newDatas(newbean);
        bindPhoneView.hideProgress();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        bindPhoneView.onSuccess(bean);
        bindPhoneView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        bindPhoneView.showLoadFailMsg(throwable);
        bindPhoneView.hideProgress();
    }

    /**
     * index calls the model's getData.
     */
    public void index(String request) {
        bindPhoneView.showProgress();
        bindPhoneModel.getData(request,this);
    }

    public void getCode (String request) {
        bindPhoneView.showProgress();
        bindPhoneModel.getCode(request,this);
    }
}
