package com.example.walking_punch.bean;

import java.util.List;

/**
 * 邀请红包 (getInviteRed): the red packet money friends have helped to fill, and its records.
 */
public class InviteBean {

    /**
     * Yuan that can be withdrawn now.
     */
    private double money;
    private List<RedpacketRecordListBean> redpacketRecordList;

    public double getMoney() {
        return money;
    }

    public List<RedpacketRecordListBean> getRedpacketRecordList() {
        return redpacketRecordList;
    }

    /**
     * One record row; type 4 is the row that asks friends for help (copy = the text to share).
     */
    public static class RedpacketRecordListBean {
        private String icon;
        private String title;
        private String time;
        private int type;
        private String desc;
        private String oper;
        private String copy;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public String getOper() {
            return oper;
        }

        public String getCopy() {
            return copy;
        }
    }
}
