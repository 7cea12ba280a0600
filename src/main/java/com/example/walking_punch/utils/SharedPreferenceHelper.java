/*
 * Persists two small values in private preference files: an int dialog state in the file "dialog"
 * and a user id string in the file "login".
 */
package com.example.walking_punch.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.walking_punch.base.MyApplication;

public class SharedPreferenceHelper {
    //使用标识
    private static final String KEY_CONFIG_LOGIN = "login";
    private static final String USER_ID = "t_id";


    /**
     * Stores state as an int under key "dialog" in the "dialog" preferences file. apply writes
     * asynchronously, but a read right after still sees the new value.
     */
    public static void saveDialog(Context context, int state){
        SharedPreferences sharedPreferences = context.getSharedPreferences("dialog", Context.MODE_PRIVATE);
        //获取编辑器
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("dialog", state);
        edit.apply();
    }

    /**
     * Reads through the application instance, so it needs no Context argument; returns 0 until
     * saveDialog has stored a value.
     */
    public static int getDialog(){
        SharedPreferences sharedPreferences = MyApplication.getInstance().getSharedPreferences("dialog", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("dialog", 0);
    }

    /**
     * Overwrites any earlier id; with SharedPreferences a null value removes the key, so getUerID
     * then falls back to its empty default.
     */
    public static void saveUserID(Context context, String t_id){
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        //获取编辑器
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(USER_ID, t_id);
        edit.apply();
    }
    /**
     * Returns an empty string when no id has been saved.
     */
    public static String getUerID(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_CONFIG_LOGIN, Context.MODE_PRIVATE);
        return sharedPreferences.getString(USER_ID, "");
    }
}
