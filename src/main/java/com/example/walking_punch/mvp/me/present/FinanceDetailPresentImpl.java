/*
 * Presenter that links a SplashView<FinanceDetailBean> to FinanceDetailModel: index shows progress
 * and starts the account-details request with itself as listener. The model's callback then hands
 * the FinanceDetailBean or the error to the view, hiding progress either way.
 */
package com.example.walking_punch.mvp.me.present;

import android.content.Context;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.FinanceDetailBean;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.me.model.FinanceDetailModel;

public class FinanceDetailPresentImpl implements OnLoadDataListListener<FinanceDetailBean> {
    SplashView<FinanceDetailBean> splashView;
    FinanceDetailModel financeDetailModel;
    Context mContext;

    public FinanceDetailPresentImpl(SplashView<FinanceDetailBean> splashView, Context context) {
        this.splashView = splashView;
        financeDetailModel = new FinanceDetailModel();
        mContext = context;
    }

    @Override
    public void onSuccess(FinanceDetailBean message) {

        splashView.newDatas(message);
        splashView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        splashView.showLoadFailMsg(e);
        splashView.hideProgress();
    }

    public void index(String request) {
        splashView.showProgress();
        financeDetailModel.getAccountDetails(request, this);
    }
}
