/*
 * Holds the lucky-draw page data. It lists the panel cells in order, the winner notices, the
 * number of draws left, and the reached states of the extra-reward badges. It also carries the
 * invite block with the friends invited so far and the invite counts.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * 抽奖页数据: the 8 panel cells, winner notices, draws left, extra-reward badges and the invites.
 */
public class LuckyBean {
    /**
     * The 8 panel cells in order; DialBeginBean.type picks which one a draw lands on.
     */
    private List<DialListBean> dialList;
    private List<NoticeListBean> noticeList;
    /**
     * Draws left, as counted by the server.
     */
    private int times;
    /**
     * Badges in the order 5, 30, 60 and 100 draws.
     */
    private List<ExtraListBean> extraList;
    /**
     * Invite block: the friends invited so far and the two counts.
     */
    private DialInviteBean dialInvite;

    public List<DialListBean> getDialList() {
        return dialList;
    }

    public List<NoticeListBean> getNoticeList() {
        return noticeList;
    }

    public int getTimes() {
        return times;
    }

    public List<ExtraListBean> getExtraList() {
        return extraList;
    }

    public DialInviteBean getDialInvite() {
        return dialInvite;
    }

    /**
     * One panel cell; img is a path under the user's base URL.
     */
    public static class DialListBean {
        private String title;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }
    }

    public static class NoticeListBean {
        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * One extra-reward badge (5, 30, 60, 100 draws); status 1 means reached.
     */
    public static class ExtraListBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }

    public static class DialInviteBean {
        /**
         * Friends already invited, each with an avatar and nickname.
         */
        private List<InviteListBean> inviteList;
        private int inviteNum;
        /**
         * inviteNum and totalInvite are both counts of invites, as given by the reply.
         */
        private int totalInvite;

        public List<InviteListBean> getInviteList() {
            return inviteList;
        }

        public int getInviteNum() {
            return inviteNum;
        }

        public int getTotalInvite() {
            return totalInvite;
        }

        /**
         * Keeps Object's identity equals: LuckyDrawActivity replaces placeholders one by one.
         */
        public static class InviteListBean {
            private String avatar;
            private String nickName;

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }
        }
    }
}
