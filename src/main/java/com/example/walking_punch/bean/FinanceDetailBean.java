/*
 * Holds the coin changes of the user's account, one entry per change with its time, description,
 * direction and amount.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * Reply of getAccountDetails: the coin changes, newest first.
 */
public class FinanceDetailBean {

    private List<DetailsListBean> detailsList;

    public List<DetailsListBean> getDetailsList() {
        return detailsList;
    }

    public void setDetailsList(List<DetailsListBean> detailsList) {
        this.detailsList = detailsList;
    }

    /**
     * One change: changeType 1 adds coin, any other value takes it away.
     */
    public static class DetailsListBean {
        private String time;
        private String desc;
        /**
         * Sets the direction of the change. For example, changeType 1 with coin 50 reads as +50,
         * and changeType 2 with coin 50 as -50.
         */
        private int changeType;
        /**
         * The size of the change; its sign comes from changeType.
         */
        private int coin;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getChangeType() {
            return changeType;
        }

        public void setChangeType(int changeType) {
            this.changeType = changeType;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}
