/*
 * A data holder for one answer's result. isTrue is an int flag, ident is a String that
 * QuestionsAnswerListBean also carries, and there are the user's nickname and avatar, trueNum and
 * getCoin. Numbers start at 0 and strings at null.
 */
package com.example.walking_punch.bean;

public class AnswerResultBean {

    private int isTrue;
    private String ident;
    private String nickName;
    private String avatar;
    private int trueNum;
    /**
     * getGetCoin and setGetCoin are the accessors for this field.
     */
    private int getCoin;

    public int getIsTrue() {
        return isTrue;
    }

    public void setIsTrue(int isTrue) {
        this.isTrue = isTrue;
    }

    public String getIdent() {
        return ident;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getTrueNum() {
        return trueNum;
    }

    public void setTrueNum(int trueNum) {
        this.trueNum = trueNum;
    }

    public int getGetCoin() {
        return getCoin;
    }

    public void setGetCoin(int getCoin) {
        this.getCoin = getCoin;
    }
}
