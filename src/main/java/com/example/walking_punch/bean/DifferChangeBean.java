/*
 * Holds the background images offered for one check-in mode. Each image has an id, a path and an
 * in-use flag.
 */
package com.example.walking_punch.bean;

import java.util.List;

/**
 * The backgrounds of one check-in mode (getDifferReplace); isUse 1 marks the one in use.
 */
public class DifferChangeBean {

    private List<ImgListBean> imgList;

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public static class ImgListBean {
        private int imgId;
        private String img;
        private int isUse;

        public int getImgId() {
            return imgId;
        }

        public String getImg() {
            return img;
        }

        public int getIsUse() {
            return isUse;
        }

        /**
         * The only setter, so isUse is the one field the app can change after the reply is read,
         * for example to move the in-use mark locally.
         */
        public void setIsUse(int isUse) {
            this.isUse = isUse;
        }
    }
}
