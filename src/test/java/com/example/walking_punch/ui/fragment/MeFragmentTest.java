package com.example.walking_punch.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.bean.ActivateBean;
import com.example.walking_punch.ui.home.WithDrawActivity;
import com.example.walking_punch.ui.me.AddCodeActivity;
import com.example.walking_punch.ui.me.BmiActivity;
import com.example.walking_punch.ui.me.FeedBackActivity;
import com.example.walking_punch.ui.me.FinanceDetailActivity;
import com.example.walking_punch.ui.me.InviteFriendsActivity;
import com.example.walking_punch.ui.me.SettingActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /** Shows the tab; the profile refreshes itself once the pull-down animation (about 0.7 s) has run. */
    private FragmentActivity show(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    private static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsCoinsEarnedElsewhere() {
        ActivateBean bean = TestSupport.login("device-me-profile");
        User user = TestSupport.server().user(bean.getUserId());
        FragmentActivity me = show(new MeFragment());
        TestSupport.waitUntil(() -> text(me, R.id.me_name_tv).equals(user.nickname));
        assertEquals("ID：" + user.userId, text(me, R.id.me_id_tv));
        assertEquals("邀请码：" + user.inviteCode, text(me, R.id.me_invitation_code_tv));
        assertEquals(View.VISIBLE, me.findViewById(R.id.me_add_code).getVisibility());

        FragmentActivity task = show(new TaskFragment());
        TestSupport.waitUntil(() -> text(task, R.id.sing_day_number).startsWith("已连续签到"));
        task.findViewById(R.id.sign_tv).performClick();
        TestSupport.waitUntil(() -> user.coins > 0);
        user.inviterCode = "100001";

        ((SmartRefreshLayout) me.findViewById(R.id.my_smart)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitUntil(() -> me.findViewById(R.id.me_add_code).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String coins = "" + user.coins;
        assertEquals(coins, text(me, R.id.my_gold));
        assertEquals(coins, text(me, R.id.todayCoin));
        assertEquals(coins, text(me, R.id.receiveCoin));
        assertEquals("可提现" + user.coinToBalance() + "元", text(me, R.id.withdrawBalance));
    }

    @Test
    public void eachRowOpensItsScreen() {
        TestSupport.login("device-me-rows");
        FragmentActivity me = show(new MeFragment());
        TestSupport.waitUntil(() -> text(me, R.id.me_name_tv).length() > 0);
        int[] rows = {R.id.my_setting_layout, R.id.my_bmi_layout, R.id.my_invite_friends_layout, R.id.me_add_code,
                R.id.my_feedback_layout, R.id.withdrawBalance, R.id.finance_detail_layout};
        Class<?>[] screens = {SettingActivity.class, BmiActivity.class, InviteFriendsActivity.class, AddCodeActivity.class,
                FeedBackActivity.class, WithDrawActivity.class, FinanceDetailActivity.class};
        for (int i = 0; i < rows.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            me.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(me).getNextStartedActivity().getComponent().getClassName());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        me.findViewById(R.id.my_service_layout).performClick();
        Intent qq = shadowOf(me).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        assertEquals("800800800", qq.getData().getQueryParameter("uin"));
    }

    @Test
    public void stepSwitchOffHidesTheMoneyParts() {
        System.setProperty("walking_punch.stepSwitch", "2");
        try {
            TestSupport.login("device-me-switch");
        } finally {
            System.clearProperty("walking_punch.stepSwitch");
        }
        FragmentActivity me = show(new MeFragment());
        TestSupport.waitUntil(() -> text(me, R.id.me_name_tv).length() > 0);
        for (int id : new int[]{R.id.withdrawBalance, R.id.receiveCoin_layout, R.id.my_bmi_layout, R.id.my_invite_friends_layout}) {
            assertEquals(View.GONE, me.findViewById(id).getVisibility());
        }
        FragmentActivity card = show(new CardFragment());
        TestSupport.waitUntil(() -> ((androidx.recyclerview.widget.RecyclerView) card.findViewById(R.id.card_recycler)).getChildCount() == 8);
        assertEquals(null, card.findViewById(R.id.card_table));
        FragmentActivity task = show(new TaskFragment());
        assertEquals(View.INVISIBLE, task.findViewById(R.id.task_my_3).getVisibility());
        assertEquals(View.GONE, task.findViewById(R.id.task_open_red_envelope).getVisibility());
    }
}
