/*
 * Runs Runnables either on one static background HandlerThread or on the main thread. The
 * background thread is created on the first post and replaced if it has died. The same Runnable
 * instance passed to removeWork or removeUI cancels its pending posts.
 */
package com.example.walking_punch.service;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class IoHelper {
    static HandlerThread workThread;
    static Handler workHandler;
    static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable r, long delayMillis) {
        try {
            // A thread that has ended or was interrupted is quit and discarded, so the check below
            // builds a fresh thread and handler.
            if (workThread != null) {
                if (!workThread.isAlive() || workThread.isInterrupted()) {
                    workThread.quit();
                    workThread = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (workThread == null) {
            workThread = new HandlerThread("work");
            workThread.start();
            workHandler = new Handler(workThread.getLooper());
        }
        // A delay of zero or less posts at once.
        if (delayMillis > 0) {
            workHandler.postDelayed(r, delayMillis);
        } else {
            workHandler.post(r);
        }
    }

    public static void post(Runnable r) {
        post(r, 0);
    }

    public static void removeWork(Runnable r) {
        // Before the first post creates the handler, there is nothing to remove.
        if (workHandler != null) {
            workHandler.removeCallbacks(r);
        }
    }

    public static void postUI(Runnable r) {
        mainHandler.post(r);
    }

    public static void postUIDelay(Runnable r, long delayMillis) {
        mainHandler.postDelayed(r, delayMillis);
    }

    public static void removeUI(Runnable r) {
        mainHandler.removeCallbacks(r);
    }
}
