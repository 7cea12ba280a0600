/*
 * Displays a prefix and a time left that drops by one second per tick on the main thread.
 * startCountdown cancels any pending tick, stores the prefix and seconds, and runs a tick at once.
 * Each tick writes the text and, while seconds remain, decrements the count and reposts itself one
 * second later. Detaching from the window removes the pending tick.
 */
package com.example.walking_punch.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows a prefix and the time left as HH:mm:ss, counting down once a second until 00:00:00.
 */
public class CountdownTextView extends AppCompatTextView {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mPrefix;
    private int mSeconds;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // The text shows the value before it is decremented, so a start of 3 shows 3, 2, 1 and
            // 0, then stops.
            setText(mPrefix + " " + format(mSeconds));
            if (mSeconds > 0) {
                mSeconds--;
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stops any running countdown and starts a new one of time seconds, e.g.
     * "距离早起打卡 01:02:03".
     */
    public void startCountdown(String prefix, int time) {
        stop();
        mPrefix = prefix == null ? "" : prefix;
        mSeconds = Math.max(time, 0);
        mTick.run();
    }

    public void stop() {
        mHandler.removeCallbacks(mTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private static String format(int seconds) {
        // Hours are not capped: 3723 gives 01:02:03 and 90000 gives 25:00:00.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
