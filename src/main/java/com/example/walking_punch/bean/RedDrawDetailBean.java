package com.example.walking_punch.bean;

import java.util.List;

/**
 * 红包详情. time: seconds until the draw (long, so time * 1000 does not overflow).
 */
public class RedDrawDetailBean {
    private int joinNum;
    private String prize;
    private int number;
    private String endTime;
    private long time;
    private List<CouponsListBean> couponsList;

    public int getJoinNum() {
        return joinNum;
    }

    public String getPrize() {
        return prize;
    }

    public int getNumber() {
        return number;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getTime() {
        return time;
    }

    public List<CouponsListBean> getCouponsList() {
        return couponsList;
    }

    /**
     * One of the user's coupons (福券) for this red packet.
     */
    public static class CouponsListBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
