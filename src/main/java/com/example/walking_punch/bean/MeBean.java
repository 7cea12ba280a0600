/*
 * Holds the reply of the profile page as plain fields, each with a getter and a setter and no
 * logic. Every rule on these values comes from the server or from the screens that read them.
 */
package com.example.walking_punch.bean;

/**
 * Reply of the profile page.
 */
public class MeBean {

    private String nickName;
    /**
     * The user's own invite code.
     */
    private String inviteCode;
    /**
     * A whole count of coins. A field that is never set reads as 0, as do todayCoin and
     * receiveCoin below.
     */
    private int coin;
    /**
     * The balance in yuan.
     */
    private double withdrawBalance;
    private int todayCoin;
    private int receiveCoin;
    /**
     * The code of the inviter the user entered; empty until then.
     */
    private String fromInviteCode;
    /**
     * QQ number of the customer service.
     */
    private String qq;

    /**
     * Getters return the stored value itself, so the String fields read null until they are set.
     */
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public double getWithdrawBalance() {
        return withdrawBalance;
    }

    public void setWithdrawBalance(double withdrawBalance) {
        this.withdrawBalance = withdrawBalance;
    }

    public int getTodayCoin() {
        return todayCoin;
    }

    public void setTodayCoin(int todayCoin) {
        this.todayCoin = todayCoin;
    }

    public int getReceiveCoin() {
        return receiveCoin;
    }

    public void setReceiveCoin(int receiveCoin) {
        this.receiveCoin = receiveCoin;
    }

    public String getFromInviteCode() {
        return fromInviteCode;
    }

    /**
     * Stores the value as given; nothing here checks it against inviteCode.
     */
    public void setFromInviteCode(String fromInviteCode) {
        this.fromInviteCode = fromInviteCode;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }
}
