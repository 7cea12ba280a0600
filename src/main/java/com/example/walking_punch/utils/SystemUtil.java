package com.example.walking_punch.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public class SystemUtil {
    private static final String KEY_CONFIG_DEVICE = "device";
    private static final String ONLY_ONE_ID = "only_one_id";

    /**
     * An id for this installation: made once from a random UUID and kept in the preferences, so
     * it stays the same across launches. Never null.
     */
    public static String getOnlyOneId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_DEVICE, Context.MODE_PRIVATE);
        String id = sharedPreferences.getString(ONLY_ONE_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            // commit, not apply, so the id is on disk before it is sent anywhere.
            sharedPreferences.edit().putString(ONLY_ONE_ID, id).commit();
        }
        return id;
    }
}
