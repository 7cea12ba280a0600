package com.example.walking_punch.bean;

/**
 * Reply of getWithdraw: the coins, what they can be withdrawn as, and the bound Alipay account.
 */
public class WithdrawBean {

    private int coin;
    private double balance;
    /**
     * The bound Alipay account; null until one is bound.
     */
    private String aliCode;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getAliCode() {
        return aliCode;
    }

    public void setAliCode(String aliCode) {
        this.aliCode = aliCode;
    }
}
