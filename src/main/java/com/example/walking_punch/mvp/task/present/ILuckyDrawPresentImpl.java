/*
 * Callbacks LuckyDrawPresentImpl hands to LuckyDrawModel: a LuckyBean reply, a DialBeginBean reply
 * and a failure.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.DialBeginBean;
import com.example.walking_punch.bean.LuckyBean;

public interface ILuckyDrawPresentImpl {
    void newDatas(LuckyBean newbean);
    void onSuccess(DialBeginBean newbean);
    void showLoadFailMsg(Throwable throwable);
}
