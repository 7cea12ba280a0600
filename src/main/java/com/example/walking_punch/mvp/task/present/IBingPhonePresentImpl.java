/*
 * Callbacks BingPhonePresentImpl gives BingPhoneModel: two BaseBean replies and one failure.
 */
package com.example.walking_punch.mvp.task.present;

import com.example.walking_punch.bean.BaseBean;

public interface IBingPhonePresentImpl {
    void newDatas(BaseBean newbean);
    void onSuccess(BaseBean newbean);
    void showLoadFailMsg(Throwable throwable);
}
