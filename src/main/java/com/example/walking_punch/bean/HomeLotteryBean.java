/*
 * Has the same three fields as GoldBean (coin, getCoin and the double coinToBalance), but this
 * class is not Serializable.
 */
package com.example.walking_punch.bean;

public class HomeLotteryBean {

    private int coin;
    private int getCoin;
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
