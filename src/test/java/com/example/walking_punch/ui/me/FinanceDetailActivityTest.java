/*
 * Builds a coin history through three app flows, then checks the finance detail screen. The flows
 * are a sign-in with its doubling on DoubleAwardActivity, a daily study check-in on
 * TargetCardActivity, and a coin-paid red-packet sign-up on WelfareRedPackageActivity. The finance
 * screen must list four rows newest first, each with its label and signed amount. The sign-in pays
 * 10 times the ISO weekday, so on a Wednesday both the sign-in and its doubling pay 30.
 */
package com.example.walking_punch.ui.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.TaskBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.task.present.TaskPresentImpl;
import com.example.walking_punch.mvp.task.view.TaskView;
import com.example.walking_punch.ui.DoubleAwardActivity;
import com.example.walking_punch.ui.card.TargetCardActivity;
import com.example.walking_punch.ui.task.WelfareRedPackageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class FinanceDetailActivityTest {

    @Test
    public void theCoinDetailsListWhatTheUserDidNewestFirst() {
        User user = TestSupport.server().user(TestSupport.login("device-finance").getUserId());
        // Sign in as the Task tab does, then double it on the award screen it opens.
        Activity host = TestSupport.host();
        // The user id goes in as a string and is wrapped by ParamUtil.getParam, the same way for
        // the sign-in request.
        Map<String, Object> param = new HashMap<>();
        param.put("userId", user.userId + "");
        // Of the view callbacks only onSuccess acts, opening the award screen with the returned
        // sign-in bean; the others do nothing here.
        new TaskPresentImpl(new TaskView() {
            public void onSuccess(GoldBean bean) {
                DoubleAwardActivity.start(bean, host, "签到");
            }
            public void onSuccess2(GoldBean bean) {
            }
            public void newDatas(TaskBean bean) {
            }
            public void showLoadFailMsg(Throwable e) {
            }
            public void hideProgress() {
            }
            public void showProgress() {
            }
        }, host).getClock(ParamUtil.getParam(param));
        // getClock answers asynchronously, so the test waits until the award screen has been
        // started.
        TestSupport.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        // Claiming on the award screen adds the doubling entry; the success toast confirms it.
        TestSupport.next(host, DoubleAwardActivity.class).findViewById(R.id.draw_gold).performClick();
        TestSupport.waitUntil(() -> ShadowToast.showedToast("领取成功"));

        // Type 6 with this title is the daily study check-in, and the title becomes the label of
        // its row.
        Intent clock = new Intent(TestSupport.host(), TargetCardActivity.class).putExtra("title", "每日学习").putExtra("type", 6);
        TargetCardActivity target = Robolectric.buildActivity(TargetCardActivity.class, clock).setup().get();
        TextView button = target.findViewById(R.id.target_clock_btn);
        // The button shows the ready-to-check-in label only after the screen's data has loaded.
        TestSupport.waitUntil(() -> "立即打卡".equals(button.getText().toString()));
        button.performClick();
        // A started activity shows that the check-in went through.
        TestSupport.waitUntil(() -> shadowOf(target).peekNextStartedActivity() != null);

        // A sign-up to a red packet for coins is a spending (the coins for it are given here, unlogged).
        user.coins += 100;
        WelfareRedPackageActivity red = Robolectric.buildActivity(WelfareRedPackageActivity.class,
                new Intent(TestSupport.host(), WelfareRedPackageActivity.class)).setup().get();
        // The sign-up is called directly rather than through a tap; it spends the 100 coins added
        // above.
        red.getRedDrawJoin(1, 2);
        TestSupport.waitUntil(() -> ShadowToast.showedToast("报名成功"));

        FinanceDetailActivity activity = Robolectric.buildActivity(FinanceDetailActivity.class,
                new Intent(TestSupport.host(), FinanceDetailActivity.class)).setup().get();
        assertEquals("金币明细", ((TextView) activity.findViewById(R.id.title_tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.finance_detail_recycler);
        // Row 3 being bound means all four rows are on screen.
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(3) != null);
        int signIn = 10 * LocalDate.now().getDayOfWeek().getValue();
        // Expected rows, newest first: the spending, the study check-in, the doubling, then the
        // sign-in.
        String[][] rows = {{"红包报名", "-100积分"}, {"每日学习", "+20积分"}, {"签到翻倍", "+" + signIn + "积分"}, {"签到", "+" + signIn + "积分"}};
        for (int i = 0; i < rows.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.time_state)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.item_type)).getText().toString());
        }
        assertEquals(4, list.getAdapter().getItemCount());
        // Balance is signIn twice plus 20, with the added 100 spent again; on a Wednesday that is
        // 30 + 30 + 20 = 80.
        assertEquals(2 * signIn + 20, user.coins);
    }
}
