package com.example.walking_punch.utils;

import android.os.SystemClock;

public class Utils {
    private static final long MIN_DELAY_TIME = 500;
    private static long lastClickTime = -MIN_DELAY_TIME;

    /**
     * True when the click may go on, false when it comes within MIN_DELAY_TIME ms of the last
     * accepted click (a clock that started anew counts as a new start).
     */
    public static boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        boolean pass = now < lastClickTime || now - lastClickTime >= MIN_DELAY_TIME;
        if (pass) {
            lastClickTime = now;
        }
        return pass;
    }
}
