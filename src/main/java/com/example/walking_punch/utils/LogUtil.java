package com.example.walking_punch.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "walking_punch";

    /**
     * A null message is logged as "null" instead of failing.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
