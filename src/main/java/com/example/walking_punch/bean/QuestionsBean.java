/*
 * A wrapper for a list of questions. Each question has an int id, a title and a list of answer
 * options, and each option is an ident and answer String pair.
 */
package com.example.walking_punch.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The wrapper is not Serializable, but both nested classes are. A single QuestionsListBean can go
 * into a Bundle; the wrapper cannot.
 */
public class QuestionsBean {

    private List<QuestionsListBean> questionsList;

    public List<QuestionsListBean> getQuestionsList() {
        return questionsList;
    }

    public void setQuestionsList(List<QuestionsListBean> questionsList) {
        this.questionsList = questionsList;
    }

    /**
     * Its questionsAnswerList must hold Serializable values too, which QuestionsAnswerListBean is.
     */
    public static class QuestionsListBean implements Serializable {

        private int questionsId;
        private String title;
        private List<QuestionsAnswerListBean> questionsAnswerList;

        public int getQuestionsId() {
            return questionsId;
        }

        public void setQuestionsId(int questionsId) {
            this.questionsId = questionsId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<QuestionsAnswerListBean> getQuestionsAnswerList() {
            return questionsAnswerList;
        }

        public void setQuestionsAnswerList(List<QuestionsAnswerListBean> questionsAnswerList) {
            this.questionsAnswerList = questionsAnswerList;
        }

        public static class QuestionsAnswerListBean implements Serializable {

            /**
             * A String ident, matching the ident field in AnswerResultBean.
             */
            private String ident;
            private String answer;

            public String getIdent() {
                return ident;
            }

            public void setIdent(String ident) {
                this.ident = ident;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }
        }
    }
}
