/*
 * Presenter that links a SplashView<FeedBackMsgBean> to FeedBackMsgMode: index shows progress and
 * starts the request with itself as listener. The model's callback then hands the FeedBackMsgBean
 * or the error to the view, hiding progress either way.
 */
package com.example.walking_punch.mvp.me.present;

import android.content.Context;

import com.example.walking_punch.base.OnLoadDataListListener;
import com.example.walking_punch.bean.FeedBackMsgBean;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.me.model.FeedBackMsgMode;

public class FeedBackMsgPresentImpl implements OnLoadDataListListener{
    SplashView<FeedBackMsgBean> splashView;
    FeedBackMsgMode feedBackMsgModel;
    Context mContext;

    public FeedBackMsgPresentImpl(SplashView<FeedBackMsgBean> splashView,Context context){
        this.splashView = splashView;
        feedBackMsgModel = new FeedBackMsgMode();
        mContext = context;
    }
    @Override
    public void onSuccess(Object message) {

        // FeedBackMsgMode passes only FeedBackMsgBean responses, so this cast holds; the view gets
        // the data before progress is hidden.
        splashView.newDatas((FeedBackMsgBean) message);
        splashView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        splashView.showLoadFailMsg(e);
        splashView.hideProgress();
    }

    public void index(String request){
        splashView.showProgress();
        feedBackMsgModel.getFeedBackMsg(request,this);
    }
}
