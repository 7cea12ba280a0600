/*
 * Feeds WXEntryActivity a share result as WeChat's SDK would, by calling onResp on a freshly
 * set-up activity. It checks that a successful share is reported to the stub server only while the
 * application's main-page share flag is set, and that a cancel just toasts.
 */
package com.example.walking_punch.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.walking_punch.TestSupport;
import com.example.walking_punch.base.MyApplication;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** Hands a share result to WXEntryActivity as WeChat's SDK does (WeChat itself is not on the machine). */
    private WXEntryActivity shareResult(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        // No intent is given; setup runs create, start and resume before onResp is called
        // directly.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        activity.onResp(resp);
        return activity;
    }

    @Test
    public void successfulShareIsReportedWhileTheFlagIsSet() {
        User user = TestSupport.server().user(TestSupport.login("device-share").getUserId());
        MyApplication.getInstance().setMainPageShareQun(true);
        WXEntryActivity activity = shareResult(BaseResp.ErrCode.ERR_OK);
        // The activity finishes itself once it has handled the response.
        assertTrue(activity.isFinishing());
        TestSupport.waitUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, user.shares);

        // With the flag off, the success below must not raise the server's share count.
        MyApplication.getInstance().setMainPageShareQun(false);
        shareResult(BaseResp.ErrCode.ERR_OK);
        shareResult(BaseResp.ErrCode.ERR_USER_CANCEL);
        // The cancel's toast comes after the flag-off success, and waiting for it gives that
        // success time to reach the server if it were going to; shares still at 1 then shows it
        // was not reported.
        TestSupport.waitUntil(() -> "取消分享".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, user.shares);
    }
}
