/*
 * Holds coin, getCoin and coinToBalance values after a steps award.
 */
package com.example.walking_punch.bean;

public class StepsAwardBean {
    /**
     * coin and getCoin are boxed Integers and can be null. Unboxing a null value into an int
     * throws a NullPointerException.
     */
    private Integer coin;
    private Integer getCoin;
    private double coinToBalance;

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public double getCoinToBalance() {
        return coinToBalance;
    }

    public void setCoinToBalance(double coinToBalance) {
        this.coinToBalance = coinToBalance;
    }

    public Integer getGetCoin() {
        return getCoin;
    }

    public void setGetCoin(Integer getCoin) {
        this.getCoin = getCoin;
    }
}
