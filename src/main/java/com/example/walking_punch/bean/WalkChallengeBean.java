package com.example.walking_punch.bean;

/**
 * 步行闯关 (getSteps): today's challenge, the user's steps and whether the user has signed up.
 */
public class WalkChallengeBean {

    private String title;
    private int targetNum;
    private int bonusPool;
    /**
     * Users signed up today.
     */
    private int num;
    private int steps;
    /**
     * 1 when this user has signed up today.
     */
    private int isApply;

    public String getTitle() {
        return title;
    }

    public int getTargetNum() {
        return targetNum;
    }

    public int getBonusPool() {
        return bonusPool;
    }

    public int getNum() {
        return num;
    }

    public int getSteps() {
        return steps;
    }

    public int getIsApply() {
        return isApply;
    }
}
