/*
 * Holds one page of withdrawal history as plain fields: a top-level amount, a next-page flag and a
 * list of entries. Each entry has a status, an amount and a time string.
 */
package com.example.walking_punch.bean;

import java.util.List;

public class WithDrawRecordBean {


    /**
     * money : 0
     * isNextPage : 0
     * withdrawRecordList : [{"status":0,"money":0,"time":"string"}]
     */

    private int money;
    /**
     * Kept as the raw int from the payload and never turned into a boolean here, so callers must
     * compare the number themselves.
     */
    private int isNextPage;
    /**
     * Null until the setter runs; the getter returns the stored list itself, so changes made
     * through it show up here.
     */
    private List<WithdrawRecordListBean> withdrawRecordList;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getIsNextPage() {
        return isNextPage;
    }

    public void setIsNextPage(int isNextPage) {
        this.isNextPage = isNextPage;
    }

    public List<WithdrawRecordListBean> getWithdrawRecordList() {
        return withdrawRecordList;
    }

    public void setWithdrawRecordList(List<WithdrawRecordListBean> withdrawRecordList) {
        this.withdrawRecordList = withdrawRecordList;
    }

    /**
     * One withdrawal entry, read through its getters.
     */
    public static class WithdrawRecordListBean {
        /**
         * status : 0
         * money : 0
         * time : string
         */

        private Integer status;
        /**
         * A double, unlike the outer int money, so only the entry amounts can hold fractions.
         */
        private double money;
        private String time;

        /**
         * An Integer rather than an int, so a missing status reads as null and not 0.
         */
        public Integer getStatus() {
            return status;
        }

        public double getMoney() {
            return money;
        }

        public String getTime() {
            return time;
        }
    }
}
