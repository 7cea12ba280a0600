/*
 * Holds the animals of the farm screen, each with its id, name and growth status, its feed
 * progress and the coins it brings when mature.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * 农场 (getFarmList): each animal's state. status 0 empty, 1 growing (feed of needFeed feeds), 2 mature.
 */
public class FarmBean {

    private List<AnimalListBean> animalList;

    public List<AnimalListBean> getAnimalList() {
        return animalList;
    }

    public static class AnimalListBean {
        /**
         * Id of the farm slot the animal belongs to.
         */
        private int farmId;
        private String name;
        private int status;
        private int feed;
        /**
         * Feeds needed before the animal matures. For example, feed 3 with needFeed 10 leaves 7
         * more feeds to go.
         */
        private int needFeed;
        /**
         * Coins a mature animal brings.
         */
        private int coin;

        public int getFarmId() {
            return farmId;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public int getFeed() {
            return feed;
        }

        public int getNeedFeed() {
            return needFeed;
        }

        public int getCoin() {
            return coin;
        }
    }
}
