/*
 * Holds state for the whole process: the logged-in user, the single application instance, a
 * foreground count and a share flag. onCreate counts started activities through lifecycle
 * callbacks and listens for connectivity broadcasts. It posts a NetworkEvent on the default
 * EventBus only when availability actually changes.
 */
package com.example.walking_punch.base;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.example.walking_punch.bean.ActivateBean;
import com.example.walking_punch.event.NetworkEvent;
import com.example.walking_punch.utils.NetworkUtil;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends Application {

    /**
     * The logged-in user, set by SplashActivity after login.
     */
    public static ActivateBean userBean;
    private static MyApplication instance;
    /**
     * Started minus stopped activities. When activity A opens B, B starts before A stops, so the
     * count goes 1, 2, 1 and never dips to 0 in between.
     */
    private int mStartedActivities;
    private boolean mIsMainPageShareQun;
    /**
     * Last known availability, compared against each broadcast to filter repeats.
     */
    private boolean mNetworkAvailable;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance works from here on; it returns null before onCreate.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                mStartedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mStartedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // Tells the tabs when the network goes or comes back.
        mNetworkAvailable = NetworkUtil.isNetworkAvailable(this);
        // Only a change posts an event. true, true, false posts once, with false, and a broadcast
        // repeating the current state (such as the one right after registering) posts nothing,
        // because mNetworkAvailable was read just before.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean available = NetworkUtil.isNetworkAvailable(context);
                if (available != mNetworkAvailable) {
                    mNetworkAvailable = available;
                    EventBus.getDefault().post(new NetworkEvent(available));
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * True while an activity of the app is started (visible).
     */
    public boolean isForeground() {
        return mStartedActivities > 0;
    }

    /**
     * True while a share started by the app is to be reported to the server.
     */
    public boolean isMainPageShareQun() {
        return mIsMainPageShareQun;
    }

    public void setMainPageShareQun(boolean isMainPageShareQun) {
        mIsMainPageShareQun = isMainPageShareQun;
    }
}
