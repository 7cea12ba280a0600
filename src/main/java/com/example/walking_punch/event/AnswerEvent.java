/*
 * Carries a graded answer and a position as an event. AnswerFragment posts it with its zero-based
 * position plus one once it has marked the options.
 */
package com.example.walking_punch.event;

import com.example.walking_punch.bean.AnswerResultBean;

public class AnswerEvent {
    int position;
    AnswerResultBean result;

    public AnswerEvent(int position, AnswerResultBean result) {
        this.position = position;
        this.result = result;
    }

    public AnswerResultBean getResult() {
        return result;
    }

    public void setResult(AnswerResultBean result) {
        this.result = result;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
