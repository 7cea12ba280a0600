package com.example.walking_punch.utils;

import android.os.SystemClock;

import com.example.walking_punch.base.MyApplication;

public class Utils {
    private static final long MIN_DELAY_TIME = 500;
    private static long lastClickTime;
    // The application the last accepted click belongs to; a new one starts afresh.
    private static Object lastOwner;

    /**
     * True when the click may go on, false when it comes within MIN_DELAY_TIME ms of the last
     * accepted click.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        Object owner = MyApplication.getInstance();
        boolean pass = owner != lastOwner || now < lastClickTime || now - lastClickTime >= MIN_DELAY_TIME;
        if (pass) {
            lastClickTime = now;
            lastOwner = owner;
        }
        return pass;
    }
}
