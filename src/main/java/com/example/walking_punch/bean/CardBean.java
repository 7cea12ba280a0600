/*
 * Holds the card page reply: whether a perfect-day reward waits, the target cards to show and the
 * banner pages, each list in the order given.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * Reply of the card page: the target cards, the banner pages and the perfect-day flag.
 */
public class CardBean {

    /**
     * 1 while a perfect-day reward waits.
     */
    private int isPerfectDay;
    /**
     * Target cards in display order; each type picks which target the card stands for.
     */
    private List<TargetListBean> targetList;
    /**
     * Banner pages; each has an image path and a type.
     */
    private List<BannerListBean> bannerList;

    public int getIsPerfectDay() {
        return isPerfectDay;
    }

    public void setIsPerfectDay(int isPerfectDay) {
        this.isPerfectDay = isPerfectDay;
    }

    public List<TargetListBean> getTargetList() {
        return targetList;
    }

    public void setTargetList(List<TargetListBean> targetList) {
        this.targetList = targetList;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * One target card: the image path, title and target kind shown on the page.
     */
    public static class TargetListBean {
        /**
         * Image path after the user's baseurl.
         */
        private String icon;
        private String title;
        /**
         * 1 water, 2 to 8 the other targets.
         */
        private int type;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One banner page: an image path and a type value with no meanings given here.
     */
    public static class BannerListBean {
        private String icon;
        private int type;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
