package com.example.walking_punch.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.ui.DoubleAwardActivity;
import com.example.walking_punch.ui.farm.FarmActivity;
import com.example.walking_punch.ui.home.WalkChallengeActivity;
import com.example.walking_punch.ui.task.BindPhoneActivity;
import com.example.walking_punch.ui.task.InterestingAnswerActivity;
import com.example.walking_punch.ui.task.LuckyDrawActivity;
import com.example.walking_punch.ui.task.PrenticeHomeActivity;
import com.example.walking_punch.ui.task.SportsActivity;
import com.example.walking_punch.ui.task.TargetStepsNumberActivity;
import com.example.walking_punch.ui.task.WelfareRedPackageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {

    private FragmentActivity show(TaskFragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    private static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void signsInOnceADay() {
        User user = TestSupport.server().user(TestSupport.login("device-task-sign").getUserId());
        FragmentActivity a = show(new TaskFragment());
        TestSupport.waitUntil(() -> text(a, R.id.sing_day_number).equals("已连续签到0天"));
        assertEquals("0", text(a, R.id.task_my_3000_tv));
        RecyclerView grid = a.findViewById(R.id.task_recycler);
        assertEquals(6, grid.getAdapter().getItemCount());

        a.findViewById(R.id.sign_tv).performClick();
        DoubleAwardActivity award = null;
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        award = TestSupport.next(a, DoubleAwardActivity.class);
        assertEquals("恭喜您完成，签到 获得" + user.lastSignInCoin + "积分", ((TextView) award.findViewById(R.id.award_gold_numebr)).getText().toString());
        assertEquals(user.lastSignInCoin, user.coins);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(R.id.sign_tv).performClick();
        TestSupport.waitUntil(() -> ShadowToast.showedToast("当天已签到"));
        TestSupport.waitUntil(() -> text(a, R.id.sing_day_number).equals("已连续签到1天"));
        assertEquals(user.lastSignInCoin, user.coins);
    }

    @Test
    public void claimsATaskRewardOnce() {
        User user = TestSupport.server().user(TestSupport.login("device-task-claim").getUserId());
        user.phone = "13800000000";
        FragmentActivity a = show(new TaskFragment());
        RecyclerView grid = a.findViewById(R.id.task_recycler);
        TestSupport.waitUntil(() -> grid.getChildCount() == 6);
        TextView button = grid.getChildAt(1).findViewById(R.id.item_task_btn);
        assertEquals("领取奖励", button.getText().toString());
        button.performClick();
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        DoubleAwardActivity award = TestSupport.next(a, DoubleAwardActivity.class);
        assertEquals("恭喜您完成，绑定手机号 获得100积分", ((TextView) award.findViewById(R.id.award_gold_numebr)).getText().toString());
        assertEquals(100, user.coins);

        button.performClick();
        TestSupport.waitUntil(() -> ShadowToast.showedToast("奖励已领取")
                && ((TextView) grid.getChildAt(1).findViewById(R.id.item_task_btn)).getText().toString().equals("已绑定"));
        assertEquals(100, user.coins);
    }

    @Test
    public void eachTaskAndEntryOpensItsScreen() {
        TestSupport.login("device-task-open");
        FragmentActivity a = show(new TaskFragment());
        RecyclerView grid = a.findViewById(R.id.task_recycler);
        TestSupport.waitUntil(() -> grid.getChildCount() == 6);
        Class<?>[] screens = {BindPhoneActivity.class, TargetStepsNumberActivity.class, LuckyDrawActivity.class,
                WalkChallengeActivity.class, PrenticeHomeActivity.class};
        for (int i = 0; i < screens.length; i++) {
            grid.getChildAt(i + 1).findViewById(R.id.item_task_btn).performClick();
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        int[] entries = {R.id.task_answer_iv, R.id.task_red_fram_iv, R.id.task_open_red_envelope, R.id.task_my_gold_iv};
        Class<?>[] entryScreens = {InterestingAnswerActivity.class, FarmActivity.class, WelfareRedPackageActivity.class, SportsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            a.findViewById(entries[i]).performClick();
            assertEquals(entryScreens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void networkLostThenBackReloads() {
        User user = TestSupport.server().user(TestSupport.login("device-task-net").getUserId());
        FragmentActivity a = show(new TaskFragment());
        TestSupport.waitUntil(() -> text(a, R.id.task_my_3000_tv).equals("0"));
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.waitUntil(() -> ShadowToast.showedToast("网络无法连接"));

        user.coins = 300;
        shadowOf(cm).setActiveNetworkInfo(online);
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.waitUntil(() -> text(a, R.id.task_my_3000_tv).equals("300"));
    }
}
