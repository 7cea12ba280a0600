/*
 * Checks the withdraw screen against a user seeded with 12000 coins and one past withdraw record.
 * It waits for the server data, then checks the balance, the coin label and the record row. It
 * then opens AlipayAccountActivity, where a malformed account is refused locally and a well-formed
 * one is bound. Pausing and resuming the withdraw screen must then show the bound account.
 */
package com.example.walking_punch.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.CardMeState;
import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class WithDrawActivityTest {

    /**
     * Reads a TextView's text by id under any parent, used here both with the page's decor view
     * and with a single record row.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void bindAlipayAndSeeWithdrawInfoAndRecords() {
        User user = TestSupport.server().user(TestSupport.login("device-withdraw").getUserId());
        // 12000 coins are shown as 1.2 yuan, so the page converts at 10000 coins to a yuan.
        user.coins = 12000;
        // One past withdraw of 0.3 is seeded; it must show as a single row with a minus sign and
        // the arrived state.
        user.area(CardMeState.class).withdrawRecordList.add(new CardMeState.WithdrawRecord(1, 0.3, "2024-05-01 10:00"));
        ActivityController<WithDrawActivity> controller = Robolectric.buildActivity(WithDrawActivity.class,
                new Intent(TestSupport.host(), WithDrawActivity.class)).setup();
        WithDrawActivity activity = controller.get();
        // The decor view lets the text helper find ids anywhere on the page.
        View page = activity.getWindow().getDecorView();
        LinearLayout records = activity.findViewById(R.id.with_draw_record_layout);
        // The record row and the unbound account label both come from the server, so the test
        // waits for both before asserting.
        TestSupport.waitUntil(() -> records.getChildCount() == 1 && "未绑定".equals(text(page, R.id.with_draw_alipay_tv)));
        assertEquals("可提现1.2元", text(page, R.id.with_draw_balance));
        assertEquals("我的积分：12000", text(page, R.id.with_draw_coin));
        assertEquals("已到账", text(records.getChildAt(0), R.id.time_state));
        assertEquals("-0.3元", text(records.getChildAt(0), R.id.item_type));

        activity.findViewById(R.id.with_draw_alipay_layout).performClick();
        AlipayAccountActivity alipay = TestSupport.next(activity, AlipayAccountActivity.class);
        ((EditText) alipay.findViewById(R.id.alipay_account_et)).setText("not-an-account");
        ((EditText) alipay.findViewById(R.id.real_name_et)).setText("张三");
        // The malformed account is checked without waiting, so it is refused before any request is
        // made.
        alipay.findViewById(R.id.submit_tv).performClick();
        assertEquals("请输入正确的支付宝账号", ShadowToast.getTextOfLatestToast());
        // Runs the main-thread work left by the first submit before the second submit.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) alipay.findViewById(R.id.alipay_account_et)).setText("13800138000");
        alipay.findViewById(R.id.submit_tv).performClick();
        TestSupport.waitUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));

        // back on the withdraw screen the bound account shows
        controller.pause().resume();
        TestSupport.waitUntil(() -> "13800138000".equals(text(page, R.id.with_draw_alipay_tv)));
    }
}
