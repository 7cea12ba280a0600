package com.example.walking_punch.event;

import com.example.walking_punch.bean.AnswerResultBean;

/**
 * AnswerFragment posts this after an answer is graded. The int is the current zero-based position
 * plus one, not the question just answered.
 */
public class AnswerEvent {
    int postion;
    AnswerResultBean trueNum;

    public AnswerEvent(int postion, AnswerResultBean trueNum) {
        this.postion = postion;
        this.trueNum = trueNum;
    }

    public AnswerResultBean getTrueNum() {
        return trueNum;
    }

    public void setTrueNum(AnswerResultBean trueNum) {
        this.trueNum = trueNum;
    }

    /**
     * getMessage and setMessage read and write that position, not text.
     */
    public int getMessage() {
        return postion;
    }

    public void setMessage(int postion) {
        this.postion = postion;
    }
}
