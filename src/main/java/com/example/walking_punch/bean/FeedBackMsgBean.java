/*
 * Holds the feedback messages of the user, one entry per message with its time and its text.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * Reply of getFeedBackMsg: the user's feedback messages.
 */
public class FeedBackMsgBean {

    /**
     * The messages in reply order.
     */
    private List<FeedbackListBean> feedbackList;

    public List<FeedbackListBean> getFeedbackList() {
        return feedbackList;
    }

    public void setFeedbackList(List<FeedbackListBean> feedbackList) {
        this.feedbackList = feedbackList;
    }

    /**
     * One message: when it was sent and its text.
     */
    public static class FeedbackListBean {
        /**
         * Time as a display string, not parsed.
         */
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
