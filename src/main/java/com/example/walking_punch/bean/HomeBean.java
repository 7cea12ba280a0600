/*
 * A data holder for the home screen. It holds mileage, walkingTime and calorie, the coin count,
 * several int flags (isLottery, isRandom, isExchange, isRedPacket) with their amounts, the red
 * packet timing values and a list of adverts.
 */
package com.example.walking_punch.bean;

import java.util.List;

public class HomeBean {

    /**
     * Mileage and calorie are doubles, while walkingTime is an int.
     */
    private double mileage;
    private int walkingTime;
    private double calorie;
    private int coin;
    /**
     * These is* fields and coinGetStatus are plain ints, not booleans. Any meaning of their values
     * is decided by the code that reads them.
     */
    private int isLottery;
    private int lotteryCoin;
    private int isRandom;
    private String stepAwardDes;
    private int coinGetStatus;
    private int isExchange;
    private int exchangeCoin;
    /**
     * Both red packet times are ints, and the class attaches no unit to them.
     */
    private int redPacketCoolingTime;
    private int lastRedPacketTime;
    private int isRedPacket;
    /**
     * Null until it is set, so callers must check for null before they iterate.
     */
    private List<AdvertListBean> advertList;

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public int getWalkingTime() {
        return walkingTime;
    }

    public void setWalkingTime(int walkingTime) {
        this.walkingTime = walkingTime;
    }

    public double getCalorie() {
        return calorie;
    }

    public void setCalorie(double calorie) {
        this.calorie = calorie;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getIsLottery() {
        return isLottery;
    }

    public void setIsLottery(int isLottery) {
        this.isLottery = isLottery;
    }

    public int getLotteryCoin() {
        return lotteryCoin;
    }

    public void setLotteryCoin(int lotteryCoin) {
        this.lotteryCoin = lotteryCoin;
    }

    public int getIsRandom() {
        return isRandom;
    }

    public void setIsRandom(int isRandom) {
        this.isRandom = isRandom;
    }

    public String getStepAwardDes() {
        return stepAwardDes;
    }

    public void setStepAwardDes(String stepAwardDes) {
        this.stepAwardDes = stepAwardDes;
    }

    public int getCoinGetStatus() {
        return coinGetStatus;
    }

    public void setCoinGetStatus(int coinGetStatus) {
        this.coinGetStatus = coinGetStatus;
    }

    public int getIsExchange() {
        return isExchange;
    }

    public void setIsExchange(int isExchange) {
        this.isExchange = isExchange;
    }

    public int getExchangeCoin() {
        return exchangeCoin;
    }

    public void setExchangeCoin(int exchangeCoin) {
        this.exchangeCoin = exchangeCoin;
    }

    public int getRedPacketCoolingTime() {
        return redPacketCoolingTime;
    }

    public void setRedPacketCoolingTime(int redPacketCoolingTime) {
        this.redPacketCoolingTime = redPacketCoolingTime;
    }

    public int getLastRedPacketTime() {
        return lastRedPacketTime;
    }

    public void setLastRedPacketTime(int lastRedPacketTime) {
        this.lastRedPacketTime = lastRedPacketTime;
    }

    public int getIsRedPacket() {
        return isRedPacket;
    }

    public void setIsRedPacket(int isRedPacket) {
        this.isRedPacket = isRedPacket;
    }

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(List<AdvertListBean> advertList) {
        this.advertList = advertList;
    }

    /**
     * One advert entry: an image string and a link string.
     */
    public static class AdvertListBean {
        private String img;
        private String link;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
