package com.example.walking_punch.mvp.task.present;

import android.content.Context;

import com.example.walking_punch.bean.AnswerBean;
import com.example.walking_punch.bean.AnswerResultBean;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.QuestionsBean;
import com.example.walking_punch.mvp.task.model.AnswerModel;
import com.example.walking_punch.mvp.task.view.AnswerView;

/**
 * Presenter for the answer screen. Each request shows progress, then passes this presenter to
 * AnswerModel as the callback. Each callback forwards its result to the view, then hides progress.
 */
public class AnswerPresentImpl implements IAnswerPresentImpl {
    AnswerView taskView;
    AnswerModel taskMode;
    Context context;

    /**
     * Each presenter builds its own AnswerModel. The view and context are kept as given.
     */
    public AnswerPresentImpl(AnswerView taskView, Context context) {
        this.taskView = taskView;
        taskMode = new AnswerModel();
        this.context = context;
    }

    @Override
    public void newDatas(AnswerBean newbean) {
        taskView.newDatas(newbean);
        taskView.hideProgress();
    }

    @Override
    public void onSuccess(QuestionsBean bean) {
        taskView.onSuccess(bean);
        taskView.hideProgress();
    }

    @Override
    public void onSuccess1(AnswerResultBean bean) {
        taskView.onSuccess1(bean);
        taskView.hideProgress();
    }

    @Override
    public void onSuccess2(GoldBean bean) {
        taskView.onSuccess2(bean);
        taskView.hideProgress();
    }

    @Override
    public void onSuccess3(BaseBean bean) {
        taskView.onSuccess3(bean);
        taskView.hideProgress();
    }

    /**
     * Failures take the same path as results, so progress is hidden on error too.
     */
    @Override
    public void showLoadFailMsg(Throwable throwable) {
        taskView.showLoadFailMsg(throwable);
        taskView.hideProgress();
    }

    public void getAnswer (String oid) {
        taskView.showProgress();
        taskMode.getAnswer(oid,this);
    }

    public void getAnswerData (String oid) {
        taskView.showProgress();
        taskMode.getAnswerData(oid,this);
    }

    public void getAnswerResult(String oid) {
        taskView.showProgress();
        taskMode.getAnswerResult(oid,this);
    }

    public void getAnswerReward (String oid) {
        taskView.showProgress();
        taskMode.getAnswerReward(oid,this);
    }

    public void getAnswerPhysical (String oid) {
        taskView.showProgress();
        taskMode.getAnswerPhysical(oid,this);
    }

}
