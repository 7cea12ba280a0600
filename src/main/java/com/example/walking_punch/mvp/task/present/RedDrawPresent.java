/*
 * Presenter for the red-draw screen, built from the view alone with no Context. Each of its three
 * request methods shows progress and passes the request with this presenter to RedDrawModel. The
 * callbacks relay RedDrawBean, BaseBean, RedDrawDetailBean or a Throwable to RedDrawView under the
 * same name and then hide progress.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.RedDrawBean;
import com.example.walking_punch.bean.RedDrawDetailBean;
import com.example.walking_punch.mvp.task.model.RedDrawModel;
import com.example.walking_punch.mvp.task.view.RedDrawView;

public class RedDrawPresent implements IReaDrawPresentImpl {
    RedDrawView redDrawView;
    RedDrawModel redDrawModel;

    public RedDrawPresent(RedDrawView redDrawView) {
        this.redDrawView = redDrawView;
        redDrawModel = new RedDrawModel();
    }

    @Override
    public void newDatas(RedDrawBean newbean) {
        redDrawView.newDatas(newbean);
        redDrawView.hideProgress();
    }

    @Override
    public void onSuccess(BaseBean newbean) {
        redDrawView.onSuccess(newbean);
        redDrawView.hideProgress();
    }

    @Override
    public void onSuccess1(RedDrawDetailBean newbean) {
        redDrawView.onSuccess1(newbean);
        redDrawView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        // A failure also hides progress, so the indicator clears on error as well as on success.
        redDrawView.showLoadFailMsg(throwable);
        redDrawView.hideProgress();
    }

    /**
     * The request string goes to the model unchanged; the presenter makes no check on it, null
     * included.
     */
    public void getRedDraw(String request) {
        redDrawView.showProgress();
        redDrawModel.getRedDraw(request,this);
    }
    /**
     * Like getRedDraw, it shows progress before the model call and leaves hiding it to whichever
     * callback comes back.
     */
    public void getRedDrawJoin(String request) {
        redDrawView.showProgress();
        redDrawModel.getRedDrawJoin(request,this);
    }
    public void getRedDetail(String request) {
        redDrawView.showProgress();
        redDrawModel.getRedDetail(request,this);
    }
}
