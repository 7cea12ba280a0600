/*
 * Presenter that links a SplashView<BaseBean> to AddCodeModel: index shows progress and starts the
 * request with itself as listener. The model's callback then delivers the BaseBean or the error to
 * the view, and progress is hidden in both cases.
 */
package com.example.walking_punch.mvp.me.present;

import android.content.Context;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.me.model.AddCodeModel;

public class AddCodePresentImpl implements OnLoadDataListListener{
    SplashView<BaseBean> splashView;
    AddCodeModel addCodeModel;
    Context mContext;

    public AddCodePresentImpl(SplashView<BaseBean> splashView,Context context){
        this.splashView = splashView;
        addCodeModel = new AddCodeModel();
        mContext = context;
    }
    @Override
    public void onSuccess(Object message) {

        // AddCodeModel passes only BaseBean responses, so this cast holds; the data reaches the
        // view before progress is hidden.
        splashView.newDatas((BaseBean) message);
        splashView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        splashView.showLoadFailMsg(e);
        splashView.hideProgress();
    }

    public void index(String request){
        splashView.showProgress();
        addCodeModel.getIndex(request,this);
    }
}
