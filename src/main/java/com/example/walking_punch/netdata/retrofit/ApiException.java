/*
 * Turns a failed server result into a RuntimeException and reacts to its code while doing so. The
 * message is worked out by a static helper before the superclass constructor runs, so any toast or
 * EventBus post happens as soon as the exception is built. Each constructor also writes a debug
 * log.
 */
package com.example.walking_punch.netdata.retrofit;

import com.example.walking_punch.base.BaseHttpResult;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.event.ExceptionEvent;
import com.example.walking_punch.event.LanTypeEvent;
import com.example.walking_punch.utils.LogUtil;
import com.example.walking_punch.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ApiException extends RuntimeException {
    public ApiException(BaseHttpResult result) {
        this(getApiExceptionMessage(result));
    }
    public ApiException(String detailMessage) {
        super(detailMessage);
        LogUtil.d("ApiException","是在这里打印的吗");
    }
    private static String getApiExceptionMessage(BaseHttpResult error){
        String errodetail = "";
        LogUtil.d("okhttp",error.getMessage());
        int code =error.getCode();
        // Only the default branch fills the returned text, so every listed code produces an
        // exception with an empty message.
        switch (code){
            case 4037:
                ToastUtil.showTip(MyApplication.getInstance(),"当天已签到");
                break;
            case 4072:
            case 4071:
            case 4091:
            case 4088:
                EventBus.getDefault().post(new ExceptionEvent(error.getMessage()));
                break;
            case 4067:
                EventBus.getDefault().post(new LanTypeEvent(true));
                break;
            case 4050:
                ToastUtil.showTip(MyApplication.getInstance(),"邀请码错误");
                break;
            default:
                errodetail = error.getMessage();
                ToastUtil.showTip(MyApplication.getInstance(),errodetail);
        }

        return errodetail;
    }
}
