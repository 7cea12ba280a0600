/*
 * Holds the WeChat and QQ app IDs and the share folder path, which is FileUtil.YCHAT_DIR with
 * share/ appended.
 */
package com.example.walking_punch.constant;

import com.example.walking_punch.utils.FileUtil;

public class Constant {
    //微信
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    //QQ
    public final static String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * Worked out once, when Constant is first initialized, so later changes to the base directory
     * do not reach it.
     */
    public final static String SHARE_PATH = FileUtil.YCHAT_DIR + "share/";



}
