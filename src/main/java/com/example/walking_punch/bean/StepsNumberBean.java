package com.example.walking_punch.bean;

/**
 * Today's step goal. todayIsSet: 0 until the goal is saved today. status: 1 claimed, 0 claimable,
 * other not reached.
 */
public class StepsNumberBean {
    private int steps;
    private int todayIsSet;
    private int status;

    public int getSteps() {
        return steps;
    }

    public int getTodayIsSet() {
        return todayIsSet;
    }

    public int getStatus() {
        return status;
    }
}
