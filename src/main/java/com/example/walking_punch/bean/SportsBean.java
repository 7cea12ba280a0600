package com.example.walking_punch.bean;

/**
 * 开心运动. sex: 0 not set, 1 男, 2 女. status: 0 not started, 1 started, 2 claimed today.
 * walked: steps since the start; target: steps needed to claim coin.
 */
public class SportsBean {
    private int sex;
    private int status;
    private int walked;
    private int target;
    private int coin;

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public int getWalked() {
        return walked;
    }

    public int getTarget() {
        return target;
    }

    public int getCoin() {
        return coin;
    }
}
