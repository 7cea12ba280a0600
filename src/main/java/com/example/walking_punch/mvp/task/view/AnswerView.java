/*
 * Declares callbacks an implementer receives: four success methods taking different bean types, an
 * AnswerBean via newDatas, a Throwable on failure, and progress toggles.
 */
package com.example.walking_punch.mvp.task.view;

import com.example.walking_punch.bean.AnswerBean;
import com.example.walking_punch.bean.AnswerResultBean;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.QuestionsBean;

public interface AnswerView {
    void onSuccess(QuestionsBean questionsBean);
    /**
     * Numbered names keep each success result a separate method.
     */
    void onSuccess1(AnswerResultBean answerResultBean);
    void onSuccess2(GoldBean goldBean);
    void onSuccess3(BaseBean baseBean);
    void newDatas(AnswerBean answerBean);
    void showLoadFailMsg(Throwable e);
    void hideProgress();
    void showProgress();
}
