/*
 * Presenter for the task screen: three request methods show progress and pass the request with
 * this presenter to TaskMode. Callbacks relay a TaskBean, GoldBean or Throwable to TaskView before
 * hiding progress. The view and a Context are fixed at construction, and the presenter builds its
 * own TaskMode.
 */
package com.example.walking_punch.mvp.task.present;

import android.content.Context;

import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.TaskBean;
import com.example.walking_punch.mvp.task.model.TaskMode;
import com.example.walking_punch.mvp.task.view.TaskView;

/**
 * index loads task data through getTask. Both success callbacks carry a GoldBean and reach the
 * view under the same names.
 */
public class TaskPresentImpl implements ITaskPresentImpl{
    TaskView taskView;
    TaskMode taskMode;
    Context context;

    public TaskPresentImpl(TaskView taskView ,Context context) {
        this.taskView = taskView;
        taskMode = new TaskMode();
        this.context = context;
    }

    @Override
    public void newDatas(TaskBean newbean) {
        taskView.newDatas(newbean);
        taskView.hideProgress();
    }

    @Override
    public void onSuccess(GoldBean newbean) {
        taskView.onSuccess(newbean);
        taskView.hideProgress();
    }

    @Override
    public void onSuccess2(GoldBean newbean) {
        taskView.onSuccess2(newbean);
        taskView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        // Failure hides progress too, so the indicator clears whichever way a request ends through
        // these callbacks.
        taskView.showLoadFailMsg(throwable);
        taskView.hideProgress();
    }

    public void index(String request) {
        taskView.showProgress();
        taskMode.getTask(request,this);
    }

    /**
     * getClock shows progress and leaves hiding it to whichever callback TaskMode calls.
     */
    public void getClock (String request) {
        taskView.showProgress();
        taskMode.getClock(request,this);
    }

    public void getTaskGather(String request) {
        taskView.showProgress();
        taskMode.getTaskGather(request,this);
    }
}
