/*
 * Brings MainActivity up when the step library's click broadcast arrives while the app is not in
 * the foreground. If the app is already in the foreground, nothing happens.
 */
package com.example.walking_punch.receiver;

import android.content.Context;
import android.content.Intent;

import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.ui.MainActivity;
import com.today.step.lib.BaseClickBroadcast;

public class MyReceiver extends BaseClickBroadcast {

    private static final String TAG = "MyReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!((MyApplication) context.getApplicationContext()).isForeground()) {
            Intent intent1 = new Intent(context, MainActivity.class);
            // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TOP
            // reuses an existing MainActivity and drops the activities above it.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent1);
        }
    }
}
