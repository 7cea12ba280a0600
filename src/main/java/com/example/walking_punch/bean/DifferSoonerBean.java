/*
 * Holds the content of a check-in share card: picture, date parts, description, get-up time,
 * counts, share link and mode. Unlike DifferClockBean it has setters, so the app can fill it by
 * hand as well as from the reply.
 */
package com.example.walking_punch.bean;

/**
 * The check-in card: the reply of getDifferSooner, also built from a DifferClockBean and passed as
 * JSON in the "share" extra of DifferShareActivity.
 */
public class DifferSoonerBean {

    private String img;
    private String day;
    private String desc;
    private String getUpTime;
    private int joinNum;
    /**
     * Link the share card points to.
     */
    private String shareUrl;
    /**
     * Counts shown on the card, as given by the reply or copied in by hand.
     */
    private int totalNum;
    private String week;
    private String year;
    /**
     * The check-in mode, with values as in DifferClockBean: 1 早起, 2 早睡.
     */
    private int type;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGetUpTime() {
        return getUpTime;
    }

    public void setGetUpTime(String getUpTime) {
        this.getUpTime = getUpTime;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
