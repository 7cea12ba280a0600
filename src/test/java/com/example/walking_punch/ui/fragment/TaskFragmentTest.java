/*
 * Robolectric tests of the Task tab. Each test logs a device in to the stub server, opens
 * MainActivity on the Task tab through Tabs.open, and waits for the tab's loads. taskButton
 * reaches the buttons of the six-row task list, and awardOpened waits for the reward screen a
 * claim starts and opens it with TestSupport.next. Tests check the reward text and the User
 * record's coins, that a second claim is refused with a toast, that rows and image entries start
 * their screens, and that a connectivity broadcast brings a reload. Tabs.settle after each test
 * lets answers still pending arrive.
 */
package com.example.walking_punch.ui.fragment;

import static com.example.walking_punch.ui.fragment.Tabs.pass;
import static com.example.walking_punch.ui.fragment.Tabs.text;
import static com.example.walking_punch.ui.fragment.Tabs.view;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {

    @After
    public void settle() throws InterruptedException {
        Tabs.settle();
    }

    /** The button of a task; the rows: sign-in, bind phone, step goal, lucky draw, challenge, invite. */
    private static TextView taskButton(TaskFragment tab, int row) {
        // Reads the button from the RecyclerView's attached children, so the row must already be
        // laid out; the tests wait for six children or for a loaded field before calling this.
        return ((RecyclerView) view(tab, R.id.task_recycler)).getChildAt(row).findViewById(R.id.item_task_btn);
    }

    private static Activity awardOpened(TaskFragment tab) {
        // Peek leaves the intent for TestSupport.next to take and open.
        TestSupport.waitUntil(() -> shadowOf(tab.getActivity()).peekNextStartedActivity() != null);
        return TestSupport.next(tab.getActivity(), DoubleAwardActivity.class);
    }

    @Test
    public void signsInOnceADay() throws InterruptedException {
        User user = TestSupport.server().user(TestSupport.login("device-task-sign").getUserId());
        TaskFragment tab = Tabs.open(TaskFragment.class);
        TestSupport.waitUntil(() -> text(tab, R.id.sing_day_number).equals("已连续签到0天"));
        // ISO day of week, Monday = 1 through Sunday = 7. The sign-in reward is 10 times this
        // value, so on a Wednesday (3) today's slot reads +30.
        int today = LocalDate.now().getDayOfWeek().getValue();
        // Monday's slot is the view gold_1 and the other days are gold_day2 to gold_day7, so the
        // id is looked up by name at run time.
        int slot = tab.getResources().getIdentifier(today == 1 ? "gold_1" : "gold_day" + today, "id", tab.getActivity().getPackageName());
        assertEquals("+" + 10 * today, text(tab, slot));
        assertEquals("今天", text(tab, tab.getResources().getIdentifier("gold_day_tv" + today, "id", tab.getActivity().getPackageName())));
        // A new user has 0 coins, shown as ≈0.0元.
        assertEquals("0", text(tab, R.id.task_my_3000_tv));
        assertEquals("≈0.0元", text(tab, R.id.task_my_3));
        // Six tasks, in the order listed on taskButton.
        assertEquals(6, ((RecyclerView) view(tab, R.id.task_recycler)).getAdapter().getItemCount());

        // Each task's button keeps its own colour: sign-in blue, step goal orange.
        assertEquals(0xFF4CB6FF, ((GradientDrawable) taskButton(tab, 0).getBackground()).getColor().getDefaultColor());
        assertEquals(0xFFFF8371, ((GradientDrawable) taskButton(tab, 2).getBackground()).getColor().getDefaultColor());

        // The sign-in task of the grid signs in; every load before it shows 去签到. The tab's second load
        // (sent when it was chosen) lands before the sign-in, not after it.
        Tabs.settle();
        assertEquals("去签到", taskButton(tab, 0).getText().toString());
        taskButton(tab, 0).performClick();
        Activity award = awardOpened(tab);
        assertEquals("恭喜您完成，签到 获得" + 10 * today + "积分", ((TextView) award.findViewById(R.id.award_gold_numebr)).getText().toString());
        // After signing in, today's slot is cleared and the server holds exactly that day's
        // reward.
        assertEquals("", text(tab, slot));
        assertEquals(10 * today, user.coins);

        // 签到 again, by the top button.
        view(tab, R.id.sign_tv).performClick();
        // A second sign-in is refused with a toast; the streak then reads one day and the coins
        // stay the same.
        TestSupport.waitUntil(() -> ShadowToast.showedToast("当天已签到") && text(tab, R.id.sing_day_number).equals("已连续签到1天"));
        assertEquals(10 * today, user.coins);
    }

    @Test
    public void claimsATaskRewardOnce() throws InterruptedException {
        User user = TestSupport.server().user(TestSupport.login("device-task-claim").getUserId());
        // A phone on the server's user record makes the bind-phone task claimable, so its button
        // reads 领取奖励.
        user.phone = "13800000000";
        TaskFragment tab = Tabs.open(TaskFragment.class);
        TestSupport.waitUntil(() -> ((RecyclerView) view(tab, R.id.task_recycler)).getChildCount() == 6);
        // The tab's second load (sent when it was chosen) lands before the claim, not after it.
        Tabs.settle();
        assertEquals("领取奖励", taskButton(tab, 1).getText().toString());
        taskButton(tab, 1).performClick();
        Activity award = awardOpened(tab);
        assertEquals("恭喜您完成，绑定手机号 获得100积分", ((TextView) award.findViewById(R.id.award_gold_numebr)).getText().toString());
        // The reward is 100, and the user had no coins before.
        assertEquals(100, user.coins);

        taskButton(tab, 1).performClick();
        // The second tap is refused with a toast, and the button is relabelled 已绑定.
        TestSupport.waitUntil(() -> ShadowToast.showedToast("奖励已领取") && taskButton(tab, 1).getText().toString().equals("已绑定"));
        assertEquals(100, user.coins);
    }

    @Test
    public void eachTaskAndEntryOpensItsScreen() {
        TestSupport.login("device-task-open");
        TaskFragment tab = Tabs.open(TaskFragment.class);
        TestSupport.waitUntil(() -> ((RecyclerView) view(tab, R.id.task_recycler)).getChildCount() == 6);
        // Rows 1 to 5 map to these screens; row 0 is left out because its tap signs in, as
        // signsInOnceADay shows.
        Class<?>[] screens = {BindPhoneActivity.class, TargetStepsNumberActivity.class, LuckyDrawActivity.class,
                WalkChallengeActivity.class, PrenticeHomeActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // No time passes between these taps, unlike the image entries below, which each wait 1
            // s first.
            taskButton(tab, i + 1).performClick();
            assertEquals(screens[i].getName(), shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }
        int[] entries = {R.id.task_answer_iv, R.id.task_red_fram_iv, R.id.task_open_red_envelope, R.id.task_my_gold_iv};
        Class<?>[] entryScreens = {InterestingAnswerActivity.class, FarmActivity.class, WelfareRedPackageActivity.class, SportsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            pass(1000);
            view(tab, entries[i]).performClick();
            assertEquals(entryScreens[i].getName(), shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void networkLostThenBackReloads() {
        User user = TestSupport.server().user(TestSupport.login("device-task-net").getUserId());
        TaskFragment tab = Tabs.open(TaskFragment.class);
        TestSupport.waitUntil(() -> text(tab, R.id.task_my_3000_tv).equals("0"));
        Context app = tab.getActivity().getApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Clearing the active network and then sending CONNECTIVITY_ACTION tells the app the
        // connection is gone, and the tab answers with a toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.waitUntil(() -> ShadowToast.showedToast("网络无法连接"));

        // The coins are changed on the server while offline, so seeing 300 afterwards shows the
        // tab reloaded after the second broadcast.
        user.coins = 300;
        shadowOf(cm).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.waitUntil(() -> text(tab, R.id.task_my_3000_tv).equals("300"));
    }
}
