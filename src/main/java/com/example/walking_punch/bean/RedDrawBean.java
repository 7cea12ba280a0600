package com.example.walking_punch.bean;

import java.util.List;

/**
 * 福利红包首页: sign-ups left today, the title, winner notices and the red packets.
 */
public class RedDrawBean {
    private int drawTimes;
    private String title;
    private List<String> winNoticeList;
    private List<RedEnvelopeListBean> redEnvelopeList;

    public int getDrawTimes() {
        return drawTimes;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getWinNoticeList() {
        return winNoticeList;
    }

    public List<RedEnvelopeListBean> getRedEnvelopeList() {
        return redEnvelopeList;
    }

    /**
     * One red packet. status: 0 not signed up, 1 signed up (coupons can be added), other waits for
     * the draw. time: seconds until the draw.
     */
    public static class RedEnvelopeListBean {
        private int redEnvelopeId;
        private String prize;
        private int joinNum;
        private int status;
        private long time;

        public int getRedEnvelopeId() {
            return redEnvelopeId;
        }

        public String getPrize() {
            return prize;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public int getStatus() {
            return status;
        }

        public long getTime() {
            return time;
        }
    }
}
