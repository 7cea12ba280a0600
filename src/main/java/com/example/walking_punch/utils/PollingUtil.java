package com.example.walking_punch.utils;

import android.os.Handler;

public class PollingUtil {
    private final Handler mHandler;

    public PollingUtil(Handler handler) {
        this.mHandler = handler;
    }

    /**
     * Runs runnable on the handler every interval ms, the first time at once when runNow is true
     * and after one interval otherwise.
     */
    public void startPolling(final Runnable runnable, final long interval, boolean runNow) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                runnable.run();
                mHandler.postDelayed(this, interval);
            }
        };
        if (runNow) {
            mHandler.post(task);
        } else {
            mHandler.postDelayed(task, interval);
        }
    }
}
