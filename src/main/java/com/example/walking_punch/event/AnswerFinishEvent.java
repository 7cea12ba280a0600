package com.example.walking_punch.event;

import com.example.walking_punch.bean.AnswerResultBean;

/**
 * Pairs a boolean flag with the grading result. trueNum holds the whole AnswerResultBean, not a
 * count of correct answers.
 */
public class AnswerFinishEvent {

    private boolean isLand;
    private AnswerResultBean trueNum;

    public AnswerFinishEvent(boolean isLand, AnswerResultBean trueNum) {
        this.isLand = isLand;
        this.trueNum = trueNum;
    }

    public AnswerResultBean getTrueNum() {
        return trueNum;
    }

    public void setTrueNum(AnswerResultBean trueNum) {
        this.trueNum = trueNum;
    }

    public boolean isLand() {
        return isLand;
    }

    public void setLand(boolean isLand) {
        this.isLand = isLand;
    }
}
