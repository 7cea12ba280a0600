/*
 * The event is built once, but setters let either value be replaced afterwards. EventBus hands the
 * same instance to every subscriber, so such a change is seen by all of them.
 */
package com.example.walking_punch.event;

import com.example.walking_punch.bean.AnswerResultBean;

/**
 * Pairs a boolean flag with the grading result.
 */
public class AnswerFinishEvent {

    private boolean isLand;
    private AnswerResultBean result;

    public AnswerFinishEvent(boolean isLand, AnswerResultBean result) {
        this.isLand = isLand;
        this.result = result;
    }

    public AnswerResultBean getResult() {
        return result;
    }

    public void setResult(AnswerResultBean result) {
        this.result = result;
    }

    public boolean isLand() {
        return isLand;
    }

    public void setLand(boolean isLand) {
        this.isLand = isLand;
    }
}
