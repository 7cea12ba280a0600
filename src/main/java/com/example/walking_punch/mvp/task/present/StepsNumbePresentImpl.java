/*
 * Presenter for the step-count screen: index, setting and getAwardSteps show progress and pass the
 * request with this presenter to StepsNumberModel, calling getTargetStep, getSettingSteps and
 * getAwardSteps in turn. Callbacks relay each reply or Throwable to StepsNumberView and then hide
 * progress.
 */
package com.example.walking_punch.mvp.task.present;

import android.content.Context;

import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.StepsAwardBean;
import com.example.walking_punch.bean.StepsNumberBean;
import com.example.walking_punch.mvp.task.model.StepsNumberModel;
import com.example.walking_punch.mvp.task.view.StepsNumberView;

public class StepsNumbePresentImpl implements IStepsNumbePresentImpl {
    StepsNumberView stepsNumberView;
    StepsNumberModel stepsNumberModel;
    Context context;

    public StepsNumbePresentImpl(StepsNumberView stepsNumberView, Context context) {
        this.stepsNumberView = stepsNumberView;
        stepsNumberModel = new StepsNumberModel();
        this.context = context;
    }

    @Override
    public void newDatas(StepsNumberBean newbean) {
        stepsNumberView.newDatas(newbean);
        stepsNumberView.hideProgress();
    }

    @Override
    public void onSuccess(BaseBean newbean) {
        stepsNumberView.onSuccess(newbean);
        stepsNumberView.hideProgress();
    }

    @Override
    public void onSuccess1(StepsAwardBean newbean) {
        // The award reply from onSuccess1 reaches the view as onSuccess2, so renaming either
        // method must keep this pairing.
        stepsNumberView.onSuccess2(newbean);
        stepsNumberView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        stepsNumberView.showLoadFailMsg(throwable);
        stepsNumberView.hideProgress();
    }

    public void index(String request) {
        stepsNumberView.showProgress();
        stepsNumberModel.getTargetStep(request,this);
    }

    /**
     * setting maps to the model's getSettingSteps, and the presenter adds nothing to the request
     * string.
     */
    public void setting(String request) {
        stepsNumberView.showProgress();
        stepsNumberModel.getSettingSteps(request,this);
    }

    public void getAwardSteps(String request) {
        stepsNumberView.showProgress();
        stepsNumberModel.getAwardSteps(request,this);
    }
}
