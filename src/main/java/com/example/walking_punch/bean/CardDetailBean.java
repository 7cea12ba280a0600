/*
 * Holds the detail of one check-in target: its status, an image path, and, for the water target,
 * the list of drink slots of the day. Nested DrinkListBean rows carry each slot's number, title,
 * time, status and coin reward.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * Reply of getTargetDetail: the target's status and image; for water (targetId 1) also the drink slots.
 */
public class CardDetailBean {

    private int status;
    private String img;
    /**
     * Only the water target fills this; other targets leave it out of the reply.
     */
    private List<DrinkListBean> drinkList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<DrinkListBean> getDrinkList() {
        return drinkList;
    }

    public void setDrinkList(List<DrinkListBean> drinkList) {
        this.drinkList = drinkList;
    }

    /**
     * One drink slot. status: 1 current, 2 missed, 3 done, 4 not yet.
     */
    public static class DrinkListBean {
        /**
         * Slot number within the day.
         */
        private int num;
        private String title;
        /**
         * The slot's check-in time as a string, shown as given.
         */
        private String clockTime;
        /**
         * One of 1 current, 2 missed, 3 done or 4 not yet, as listed above.
         */
        private int status;
        /**
         * Coins the slot gives when done.
         */
        private int coin;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getClockTime() {
            return clockTime;
        }

        public void setClockTime(String clockTime) {
            this.clockTime = clockTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}
