/*
 * These are the callbacks AnswerPresentImpl implements and hands to AnswerModel with every
 * request: one for each reply bean type, plus showLoadFailMsg for a Throwable.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.AnswerBean;
import com.example.walking_punch.bean.AnswerResultBean;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.QuestionsBean;

public interface IAnswerPresentImpl {
    void newDatas(AnswerBean newbean);
    void onSuccess(QuestionsBean newbean);
    void onSuccess1(AnswerResultBean newbean);
    void onSuccess2(GoldBean newbean);
    void onSuccess3(BaseBean newbean);
    void showLoadFailMsg(Throwable throwable);
}
