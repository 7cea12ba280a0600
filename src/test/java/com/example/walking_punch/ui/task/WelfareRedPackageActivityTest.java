/*
 * Exercises the welfare red-packet list and its detail screen against the stub server. One test
 * joins the first packet from the list and checks the detail, its coupon, and both sharing paths.
 * It then joins the second packet from its detail and checks that the list updates after a pause
 * and resume. The other two tests check that a failed load folds the refresh header back and that
 * the draw countdown stops once its screen is destroyed.
 */
package com.example.walking_punch.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.ui.ShareActivity;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelfareRedPackageActivityTest {

    /** The sign-ups a row of the list shows (users of other tests may have signed up too). */
    private static int joinNum(RecyclerView list, int row) {
        String text = ((TextView) list.getChildAt(row).findViewById(R.id.item_red_join)).getText().toString();
        // Parses everything after the full-width colon, so text such as "参与人数：12" gives 12; if the
        // colon is missing, indexOf returns -1 and the whole text is parsed.
        return Integer.parseInt(text.substring(text.indexOf('：') + 1));
    }

    @Test
    public void joinARedPacketOpenItsDetailAndShareIt() {
        int userId = TestSupport.login("device-red").getUserId();
        ActivityController<WelfareRedPackageActivity> screen = Robolectric.buildActivity(WelfareRedPackageActivity.class,
                new Intent(TestSupport.host(), WelfareRedPackageActivity.class)).setup();
        WelfareRedPackageActivity activity = screen.get();
        TextView times = activity.findViewById(R.id.lucky_draw_today_number);
        RecyclerView list = activity.findViewById(R.id.welfare_red_package_recycler);
        // The day's chances start at 3 and drop by one per join: 2 after the list join below, and
        // 1 after the detail join at the end.
        TestSupport.waitUntil(() -> "3次".equals(times.getText().toString()) && list.getChildCount() == 3);
        // The count is read before joining, so later checks can expect exactly one more whatever
        // other tests did.
        int joined = joinNum(list, 0);
        TextView join = list.getChildAt(0).findViewById(R.id.item_red_btn);
        assertEquals("报名", join.getText().toString());
        join.performClick();
        TestSupport.waitUntil(() -> "2次".equals(times.getText().toString())
                && "加福券".equals(((TextView) list.getChildAt(0).findViewById(R.id.item_red_btn)).getText().toString()));
        assertTrue(ShadowToast.showedToast("报名成功"));

        list.getChildAt(0).performClick();
        RedDetailActivity detail = TestSupport.next(activity, RedDetailActivity.class);
        RecyclerView coupons = detail.findViewById(R.id.red_detail_recycler);
        TestSupport.waitUntil(() -> coupons.getChildCount() == 1);
        assertEquals("参与人数：" + (joined + 1), ((TextView) detail.findViewById(R.id.red_detail_number)).getText().toString());
        assertEquals("待分享", ((TextView) detail.findViewById(R.id.red_state)).getText().toString());
        // Coupon codes: packet id, user id in 4 digits, coupon number in 2.
        assertEquals(String.format("福券号：1%04d01", userId), ((TextView) coupons.getChildAt(0)).getText().toString());

        detail.findViewById(R.id.red_detail_share).performClick();
        ShareActivity share = TestSupport.next(detail, ShareActivity.class);
        share.findViewById(R.id.share_wechat).performClick();
        // WeChat is not installed under Robolectric, so the WeChat button only shows a toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.share_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link carries the first packet's id, 1, which matches the prefix of the coupon
        // code.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("&redEnvelopeId=1"));

        // Joined from its detail, the second packet shows so once the list is back.
        int joinedOther = joinNum(list, 1);
        list.getChildAt(1).performClick();
        RedDetailActivity other = TestSupport.next(activity, RedDetailActivity.class);
        other.findViewById(R.id.red_detail_state).performClick();
        TestSupport.waitUntil(() -> ("参与人数：" + (joinedOther + 1)).equals(((TextView) other.findViewById(R.id.red_detail_number)).getText().toString()));
        // Pausing and resuming the list runs its resume path again, and the wait below expects the
        // list to show the join made on the detail screen.
        screen.pause().resume();
        TestSupport.waitUntil(() -> {
            // Idling inside the condition moves the looper clock forward on each poll, giving
            // delayed work such as a refresh time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "1次".equals(times.getText().toString())
                    && "加福券".equals(((TextView) list.getChildAt(1).findViewById(R.id.item_red_btn)).getText().toString());
        });
    }

    @Test
    public void aFailedLoadStopsTheSpinner() {
        TestSupport.login("device-red-fail");
        // Overwrites the saved user id with 99999 after login; the test relies on this to make the
        // list load fail.
        SharedPreferenceHelper.saveUserID(RuntimeEnvironment.getApplication(), "99999");
        WelfareRedPackageActivity activity = Robolectric.buildActivity(WelfareRedPackageActivity.class,
                new Intent(TestSupport.host(), WelfareRedPackageActivity.class)).setup().get();
        SmartRefreshLayout spinner = activity.findViewById(R.id.my_smart);
        // The automatic pull-down on resume (about 0.7 s) sends the load again; its failure folds it back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // RefreshState.None means the header is idle, not stuck refreshing after the failure.
            return spinner.getState() == RefreshState.None;
        });
    }

    @Test
    public void theDrawCountdownEndsWithItsScreen() {
        TestSupport.login("device-red-countdown");
        Intent intent = new Intent(TestSupport.host(), RedDetailActivity.class);
        // With these extras the detail screen shows the countdown to the draw, which the wait
        // below looks for.
        intent.putExtra("redEnvelopeId", 1);
        intent.putExtra("status", 2);
        ActivityController<RedDetailActivity> screen = Robolectric.buildActivity(RedDetailActivity.class, intent).setup();
        TextView countdown = screen.get().findViewById(R.id.red_time);
        TestSupport.waitUntil(() -> countdown.getText().toString().startsWith("(距离开奖还剩"));
        // The views stay readable after destroy, so the text can still be compared afterwards.
        screen.pause().stop().destroy();
        String left = countdown.getText().toString();
        // If a countdown callback were still posted, 3 s of looper time would change the text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, countdown.getText().toString());
    }
}
