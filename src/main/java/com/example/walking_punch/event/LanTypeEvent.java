/*
 * Carries a single boolean flag as an event, the same flag that AnswerFinishEvent pairs with a
 * result.
 */
package com.example.walking_punch.event;

public class LanTypeEvent {
    private boolean isLand;

    public LanTypeEvent(boolean isLand) {
        this.isLand = isLand;
    }

    public boolean isLand() {
        return isLand;
    }

    public void setLand(boolean isLand) {
        this.isLand = isLand;
    }
}
