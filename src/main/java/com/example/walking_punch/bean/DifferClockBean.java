/*
 * Holds the state of one check-in mode for the 异时打卡 screen, read only through getters. It carries
 * the status that picks the button, the seconds to wait, and the card content: picture, date
 * parts, times, user name, title and join counts.
 */
package com.example.walking_punch.bean;

/**
 * 异时打卡: one check-in mode (type 1 早起, 2 早睡) as getDifferClock answers it.
 * status: 1 立即打卡, 2 立即补签, 3 打卡成功, 4 countdown of time seconds until the check-in opens.
 */
public class DifferClockBean {

    private int type;
    private int status;
    /**
     * Seconds until the check-in opens; only meaningful with status 4.
     */
    private int time;
    private String desc;
    private String shareUrl;
    private String img;
    private String day;
    private String year;
    private String week;
    /**
     * Kept apart from clockTime: two time strings of the card, shown as given.
     */
    private String getUpTime;
    private String clockTime;
    private String nickName;
    private String title;
    /**
     * Counts shown on the card, both as given in the reply.
     */
    private int totalNum;
    private int joinNum;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getTime() {
        return time;
    }

    public String getDesc() {
        return desc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getImg() {
        return img;
    }

    public String getDay() {
        return day;
    }

    public String getYear() {
        return year;
    }

    public String getWeek() {
        return week;
    }

    public String getGetUpTime() {
        return getUpTime;
    }

    public String getClockTime() {
        return clockTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getJoinNum() {
        return joinNum;
    }
}
