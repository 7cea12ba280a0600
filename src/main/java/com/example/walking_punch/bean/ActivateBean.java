package com.example.walking_punch.bean;

/**
 * Login reply of getSplash, kept in MyApplication.userBean.
 */
public class ActivateBean {

    private int userId;
    /**
     * 1 shows the coin and cash parts of the screens; any other value hides them.
     */
    private int stepSwitch;
    /**
     * Prefix for the relative image paths the other replies carry.
     */
    private String baseurl;
    private String shareUrl;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStepSwitch() {
        return stepSwitch;
    }

    public void setStepSwitch(int stepSwitch) {
        this.stepSwitch = stepSwitch;
    }

    public String getBaseurl() {
        return baseurl;
    }

    public void setBaseurl(String baseurl) {
        this.baseurl = baseurl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
