/*
 * A data holder for the coin total, the physical value and the isAnswerReward int flag. Each field
 * stays 0 until it is set.
 */
package com.example.walking_punch.bean;

public class AnswerBean {

    private int coin;
    private int physical;
    private int isAnswerReward;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getPhysical() {
        return physical;
    }

    public void setPhysical(int physical) {
        this.physical = physical;
    }

    public int getIsAnswerReward() {
        return isAnswerReward;
    }

    public void setIsAnswerReward(int isAnswerReward) {
        this.isAnswerReward = isAnswerReward;
    }
}
