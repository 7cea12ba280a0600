/*
 * A data holder for one page of challenge records. It has the totals (totalGetCoin, maxStep,
 * maxCoin, num), an isNextPage int flag and the list of entries for the page.
 */
package com.example.walking_punch.bean;

import java.util.List;

public class MyChallengeBean {

    private int totalGetCoin;
    private int maxStep;
    private int maxCoin;
    private int num;
    /**
     * An int flag rather than a boolean; it is 0 unless it is set.
     */
    private int isNextPage;
    /**
     * Null until it is set.
     */
    private List<StepsDareListBean> stepsDareList;

    /**
     * The accessors are declared in a different order from the fields, so their order means
     * nothing.
     */
    public int getTotalGetCoin() {
        return totalGetCoin;
    }

    public void setTotalGetCoin(int totalGetCoin) {
        this.totalGetCoin = totalGetCoin;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getMaxCoin() {
        return maxCoin;
    }

    public void setMaxCoin(int maxCoin) {
        this.maxCoin = maxCoin;
    }

    public int getMaxStep() {
        return maxStep;
    }

    public void setMaxStep(int maxStep) {
        this.maxStep = maxStep;
    }

    public int getIsNextPage() {
        return isNextPage;
    }

    public void setIsNextPage(int isNextPage) {
        this.isNextPage = isNextPage;
    }

    public List<StepsDareListBean> getStepsDareList() {
        return stepsDareList;
    }

    public void setStepsDareList(List<StepsDareListBean> stepsDareList) {
        this.stepsDareList = stepsDareList;
    }

    /**
     * One challenge entry: coin, title, bonusPool, targetNum and an int status.
     */
    public static class StepsDareListBean {
        private int coin;
        private String title;
        private int bonusPool;
        private int targetNum;
        /**
         * A plain int whose values the class does not define.
         */
        private int status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getBonusPool() {
            return bonusPool;
        }

        public void setBonusPool(int bonusPool) {
            this.bonusPool = bonusPool;
        }

        public int getTargetNum() {
            return targetNum;
        }

        public void setTargetNum(int targetNum) {
            this.targetNum = targetNum;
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
