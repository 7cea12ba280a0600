/*
 * Fetches withdrawal records: getWithDrawRecord shows progress and passes the id to
 * WithDrawRecordModel with this presenter as an OnLoadDataListListener<WithDrawRecordBean>.
 * Because the listener is typed, onSuccess receives a WithDrawRecordBean directly with no cast,
 * unlike the raw-typed presenters. The bean goes to the SplashView's newDatas, a failure's
 * Throwable goes to showLoadFailMsg, and hideProgress follows either one.
 */
package com.example.walking_punch.mvp.home.present;

import android.content.Context;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.WithDrawRecordBean;
import com.example.walking_punch.mvp.home.model.WithDrawRecordModel;
import com.example.walking_punch.mvp.home.view.SplashView;

public class WithDrawRecordPresentImpl implements OnLoadDataListListener<WithDrawRecordBean> {

    SplashView<WithDrawRecordBean> splashView;
    WithDrawRecordModel withDrawRecordModel;
    Context context;

    public WithDrawRecordPresentImpl(SplashView<WithDrawRecordBean> splashView, Context context) {
        this.splashView = splashView;
        this.context = context;
        withDrawRecordModel = new WithDrawRecordModel();

    }


    public void getWithDrawRecord(String id) {
        splashView.showProgress();
        withDrawRecordModel.getWithDrawRecord(id, this);
    }

    @Override
    public void onSuccess(WithDrawRecordBean result) {
        splashView.newDatas(result);
        splashView.hideProgress();

    }

    @Override
    public void onFailure(Throwable t) {
        splashView.showLoadFailMsg(t);
        splashView.hideProgress();

    }
}
