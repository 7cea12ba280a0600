package com.example.walking_punch.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class CodeUtil {

    /**
     * Opens a QQ chat with the given number. Nothing happens when the number is empty; a tip is
     * shown when no app can open the chat.
     */
    public static void jumpToQQ(Context context, String qq) {
        if (context == null || TextUtils.isEmpty(qq)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showTip(context, "请先安装QQ");
        }
    }
}
