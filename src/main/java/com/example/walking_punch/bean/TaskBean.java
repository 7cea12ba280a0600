/*
 * Holds the task page reply as plain beans on three levels: the sign-in week (SignClockDataBean,
 * with a DayListBean for each day), the task list (TaskListBean) and the coin figures. Each type
 * only stores and returns values through getters and setters. Nothing here checks that days agrees
 * with the signed entries in dayList.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * Reply of the task page: the sign-in week, the task list and the coin balance.
 */
public class TaskBean {

    private SignClockDataBean signClockData;
    private List<TaskListBean> taskList;
    /**
     * Whole coins as an int; the yuan amount is kept separately in coinToBalance.
     */
    private int coin;
    /**
     * The balance in yuan, as GoldBean carries it.
     */
    private double coinToBalance;

    public SignClockDataBean getSignClockData() {
        return signClockData;
    }

    public void setSignClockData(SignClockDataBean signClockData) {
        this.signClockData = signClockData;
    }

    /**
     * Returns the stored list itself, not a copy; it is null if it was never set.
     */
    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public double getCoinToBalance() {
        return coinToBalance;
    }

    public void setCoinToBalance(double coinToBalance) {
        this.coinToBalance = coinToBalance;
    }

    /**
     * The sign-in week: days is the current streak and dayList holds the entries for the days
     * shown.
     */
    public static class SignClockDataBean {
        /**
         * Days signed in a row.
         */
        private int days;
        private List<DayListBean> dayList;

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public List<DayListBean> getDayList() {
            return dayList;
        }

        public void setDayList(List<DayListBean> dayList) {
            this.dayList = dayList;
        }

        /**
         * One day of the sign-in row. The int flags are read by value: isClock as zero versus
         * non-zero, and isToday as equal to 1, so any other value in isToday means not today.
         */
        public static class DayListBean {
            /**
             * 0 not signed, other values signed.
             */
            private int isClock;
            private int coin;
            /**
             * 1 for today.
             */
            private int isToday;
            /**
             * Weekday, 1 Monday to 7 Sunday.
             */
            private int day;

            public int getIsClock() {
                return isClock;
            }

            public void setIsClock(int isClock) {
                this.isClock = isClock;
            }

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public int getIsToday() {
                return isToday;
            }

            public void setIsToday(int isToday) {
                this.isToday = isToday;
            }

            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }
        }
    }

    /**
     * One task row. type and status are kept as raw ints, and this class gives them no meaning.
     */
    public static class TaskListBean {
        private int taskId;
        /**
         * Image path after the user's baseurl.
         */
        private String icon;
        private int type;
        private int status;

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
