/*
 * Robolectric tests of the Me tab, opened through the shared Tabs helpers on a new MainActivity
 * after a device logs in to the stub server. openMe waits out the tab's automatic pull-down, and
 * pull repeats the profile load through the refresh layout. Tests read the tab's views, switch to
 * other tabs with Tabs.choose to change the user's state, and compare what is shown with the stub
 * server's User record. Tabs.settle after each test lets pending answers arrive before the next
 * test starts.
 */
package com.example.walking_punch.ui.fragment;

import static com.example.walking_punch.ui.fragment.Tabs.pass;
import static com.example.walking_punch.ui.fragment.Tabs.text;
import static com.example.walking_punch.ui.fragment.Tabs.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.ui.MainActivity;
import com.example.walking_punch.ui.home.WithDrawActivity;
import com.example.walking_punch.ui.me.AddCodeActivity;
import com.example.walking_punch.ui.me.BmiActivity;
import com.example.walking_punch.ui.me.FeedBackActivity;
import com.example.walking_punch.ui.me.FinanceDetailActivity;
import com.example.walking_punch.ui.me.InviteFriendsActivity;
import com.example.walking_punch.ui.me.SettingActivity;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @After
    public void settle() throws InterruptedException {
        Tabs.settle();
    }

    /** Opens the tab and lets its automatic pull-down (about 0.7 s) start the first load. */
    private static MeFragment openMe() {
        MeFragment me = Tabs.open(MeFragment.class);
        pass(1000);
        return me;
    }

    /** Pulls the profile down, as the user does, and lets the pull run. */
    private static void pull(MeFragment me) {
        ((SmartRefreshLayout) view(me, R.id.my_smart)).autoRefresh();
        // One second of looper time lets the refresh animation run and the reload go out.
        pass(1000);
    }

    @Test
    public void profileShowsCoinsEarnedElsewhere() {
        User user = TestSupport.server().user(TestSupport.login("device-me-profile").getUserId());
        MeFragment me = openMe();
        // The name appears once the profile answer is shown; the ID and invite code come from the
        // same answer.
        TestSupport.waitUntil(() -> text(me, R.id.me_name_tv).equals(user.nickname));
        assertEquals("ID：" + user.userId, text(me, R.id.me_id_tv));
        assertEquals("邀请码：" + user.inviteCode, text(me, R.id.me_invitation_code_tv));
        // The add-code row is visible while the user has no inviter.
        assertEquals(View.VISIBLE, view(me, R.id.me_add_code).getVisibility());

        MainActivity main = (MainActivity) me.getActivity();
        TaskFragment task = Tabs.choose(main, TaskFragment.class);
        TestSupport.waitUntil(() -> text(task, R.id.sing_day_number).startsWith("已连续签到"));
        // Signing in on the Task tab earns coins today, so the later reload shows non-zero totals.
        // inviterCode is set afterwards so the next profile answer reports an inviter.
        view(task, R.id.sign_tv).performClick();
        TestSupport.waitUntil(() -> shadowOf(task.getActivity()).peekNextStartedActivity() != null);
        user.inviterCode = "100001";

        Tabs.choose(main, MeFragment.class);
        pull(me);
        // The add-code row going away shows the pull reloaded the profile; the extra 2 s lets the
        // coin fields update as well.
        TestSupport.waitUntil(() -> view(me, R.id.me_add_code).getVisibility() == View.GONE);
        pass(2000);
        String coins = "" + user.coins;
        // Every coin was earned today by the single sign-in, so the total, today's coins and
        // received coins all equal user.coins.
        assertEquals(coins, text(me, R.id.my_gold));
        assertEquals(coins, text(me, R.id.todayCoin));
        assertEquals(coins, text(me, R.id.receiveCoin));
        assertEquals("可提现" + user.coinToBalance() + "元", text(me, R.id.withdrawBalance));
    }

    @Test
    public void failedLoadStopsTheSpinner() {
        TestSupport.login("device-me-fail");
        // Overwrites the saved user id after login with one the stub server answers with the 用户不存在
        // message, so the profile load fails.
        SharedPreferenceHelper.saveUserID(RuntimeEnvironment.getApplication(), "99999");
        MeFragment me = openMe();
        SmartRefreshLayout spinner = (SmartRefreshLayout) view(me, R.id.my_smart);
        // The spinner folds back (an animation, so time passes) once the answer has come.
        TestSupport.waitUntil(() -> {
            // Each check advances the looper by 100 ms, because the spinner folds back only as
            // animation frames run.
            pass(100);
            return spinner.getState() == RefreshState.None;
        });
        assertTrue(ShadowToast.showedToast("用户不存在"));
    }

    @Test
    public void eachRowOpensItsScreen() {
        TestSupport.login("device-me-rows");
        MeFragment me = openMe();
        TestSupport.waitUntil(() -> text(me, R.id.me_name_tv).length() > 0);
        // rows and screens are parallel arrays: tapping rows[i] must start screens[i].
        int[] rows = {R.id.my_setting_layout, R.id.my_bmi_layout, R.id.my_invite_friends_layout, R.id.me_add_code,
                R.id.my_feedback_layout, R.id.withdrawBalance, R.id.finance_detail_layout};
        Class<?>[] screens = {SettingActivity.class, BmiActivity.class, InviteFriendsActivity.class, AddCodeActivity.class,
                FeedBackActivity.class, WithDrawActivity.class, FinanceDetailActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // One second passes before each tap, so no tap comes right after the previous one.
            pass(1000);
            view(me, rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(me.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }
        pass(1000);
        view(me, R.id.my_service_layout).performClick();
        // The service row starts an ACTION_VIEW intent, not one of the app's screens, and its data
        // carries the number as the uin query parameter.
        Intent qq = shadowOf(me.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        assertEquals("800800800", qq.getData().getQueryParameter("uin"));
    }

    @Test
    public void stepSwitchOffHidesTheMoneyParts() {
        // Switch value 2 is set only around login and cleared in finally; the checks below then
        // expect the money-related parts of three tabs to be hidden.
        System.setProperty("walking_punch.stepSwitch", "2");
        try {
            TestSupport.login("device-me-switch");
        } finally {
            System.clearProperty("walking_punch.stepSwitch");
        }
        MeFragment me = openMe();
        TestSupport.waitUntil(() -> text(me, R.id.me_name_tv).length() > 0);
        for (int id : new int[]{R.id.withdrawBalance, R.id.receiveCoin_layout, R.id.my_bmi_layout, R.id.my_invite_friends_layout}) {
            assertEquals(View.GONE, view(me, id).getVisibility());
        }
        CardFragment card = Tabs.choose((MainActivity) me.getActivity(), CardFragment.class);
        // The card list settles at eight rows, and its table view is not in the layout at all.
        TestSupport.waitUntil(() -> ((RecyclerView) view(card, R.id.card_recycler)).getChildCount() == 8);
        assertNull(view(card, R.id.card_table));
        TaskFragment task = Tabs.choose((MainActivity) me.getActivity(), TaskFragment.class);
        assertEquals(View.INVISIBLE, view(task, R.id.task_my_3).getVisibility());
        assertEquals(View.GONE, view(task, R.id.task_open_red_envelope).getVisibility());
    }
}
