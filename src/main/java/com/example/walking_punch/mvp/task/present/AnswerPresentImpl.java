/*
 * Connects the answer screen to AnswerModel: each get method shows the view's progress indicator
 * and hands the request string plus this presenter to the model. The model reports back through
 * the IAnswerPresentImpl callbacks. Each callback forwards its bean or throwable to AnswerView
 * under the same method name and then hides progress. Beyond the view, model and context
 * references it keeps no state, so requests can be made in any order.
 */
package com.example.walking_punch.mvp.task.present;

import android.content.Context;

import com.example.walking_punch.bean.AnswerBean;
import com.example.walking_punch.bean.AnswerResultBean;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.QuestionsBean;
import com.example.walking_punch.mvp.task.model.AnswerModel;
import com.example.walking_punch.mvp.task.view.AnswerView;

public class AnswerPresentImpl implements IAnswerPresentImpl {
    AnswerView answerView;
    AnswerModel answerModel;
    Context context;

    public AnswerPresentImpl(AnswerView answerView, Context context) {
        this.answerView = answerView;
        answerModel = new AnswerModel();
        this.context = context;
    }

    @Override
    public void newDatas(AnswerBean newbean) {
        // The view gets the bean before progress is hidden, so if the view's handler throws,
        // hideProgress is never reached.
        answerView.newDatas(newbean);
        answerView.hideProgress();
    }

    @Override
    public void onSuccess(QuestionsBean bean) {
        answerView.onSuccess(bean);
        answerView.hideProgress();
    }

    @Override
    public void onSuccess1(AnswerResultBean bean) {
        answerView.onSuccess1(bean);
        answerView.hideProgress();
    }

    @Override
    public void onSuccess2(GoldBean bean) {
        answerView.onSuccess2(bean);
        answerView.hideProgress();
    }

    @Override
    public void onSuccess3(BaseBean bean) {
        answerView.onSuccess3(bean);
        answerView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        answerView.showLoadFailMsg(throwable);
        answerView.hideProgress();
    }

    /**
     * No request counter is kept, so with two calls in flight the first callback to arrive hides
     * progress while the second is still pending.
     */
    public void getAnswer (String request) {
        answerView.showProgress();
        answerModel.getAnswer(request,this);
    }

    public void getAnswerData (String request) {
        answerView.showProgress();
        answerModel.getAnswerData(request,this);
    }

    public void getAnswerResult(String request) {
        answerView.showProgress();
        answerModel.getAnswerResult(request,this);
    }

    public void getAnswerReward (String request) {
        answerView.showProgress();
        answerModel.getAnswerReward(request,this);
    }

    public void getAnswerPhysical (String request) {
        answerView.showProgress();
        answerModel.getAnswerPhysical(request,this);
    }

}
