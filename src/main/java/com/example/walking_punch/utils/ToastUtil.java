package com.example.walking_punch.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.walking_punch.base.MyApplication;

public class ToastUtil {

    public static void showTip(String text) {
        showTip(MyApplication.getInstance(), text);
    }

    /**
     * Shows a short toast. It may be called from any thread: off the main thread the toast is
     * posted to the main looper. Empty text (or no context) shows nothing.
     */
    public static void showTip(final Context context, final String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
