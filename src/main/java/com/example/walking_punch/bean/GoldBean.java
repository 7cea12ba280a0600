package com.example.walking_punch.bean;

import java.io.Serializable;

/**
 * Holds the coin, getCoin and coinToBalance values. It is Serializable, so it can travel in an
 * Intent or a Bundle.
 */
public class GoldBean implements Serializable {

    private int coin;
    private int getCoin;
    /**
     * A double, unlike the two int coin fields.
     */
    private double coinToBalance;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getGetCoin() {
        return getCoin;
    }

    public void setGetCoin(int getCoin) {
        this.getCoin = getCoin;
    }

    public double getCoinToBalance() {
        return coinToBalance;
    }

    public void setCoinToBalance(double coinToBalance) {
        this.coinToBalance = coinToBalance;
    }
}
