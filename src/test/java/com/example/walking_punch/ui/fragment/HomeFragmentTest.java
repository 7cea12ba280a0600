/*
 * Robolectric tests that drive the Home tab of MainActivity against the stub server. open logs a
 * device in, gets the step service's sensor, feeds the counter a baseline, builds the activity and
 * waits for the step tip. After that, counter and walk raise the step count, idle advances the
 * paused main looper, and claim or opened tap a view and read the reward text or the class of the
 * screen it starts. The fields are set by open and used by every helper, so open must run first in
 * each test.
 */
package com.example.walking_punch.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.walking_punch.AppStartTest;
import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.ui.DoubleAwardActivity;
import com.example.walking_punch.ui.MainActivity;
import com.example.walking_punch.ui.RedPacketActivity;
import com.example.walking_punch.ui.farm.FarmActivity;
import com.example.walking_punch.ui.home.DifferClockActivity;
import com.example.walking_punch.ui.home.InvitationActivity;
import com.example.walking_punch.ui.home.WalkChallengeActivity;
import com.example.walking_punch.ui.task.InterestingAnswerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Raw value of the cumulative step counter at the start of the day. open sends exactly this
     * value, and walk sends COUNTER_BASE + steps, so walk(8000) sends 108000 and the tab is
     * expected to show 8000.
     */
    private static final int COUNTER_BASE = 100000;
    private Sensor sensor;
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    private User user;

    /** Logs the device in and opens the main screen on its Home tab, with a step counter at 0 today. */
    private void open(String device) {
        // Kept in a field because every later counter event must name this sensor for the shadow
        // SensorManager to deliver it.
        sensor = AppStartTest.stepService(RuntimeEnvironment.getApplication());
        counter(COUNTER_BASE);
        user = TestSupport.server().user(TestSupport.login(device).getUserId());
        // setup() runs create, start, postCreate, resume and visible, so the Home tab is attached
        // and loading before the wait below.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        // A non-empty step tip is the sign these tests use that the tab's first answer has been
        // shown.
        TestSupport.waitUntil(() -> text(R.id.steps_tip).length() > 0);
    }

    private void counter(int value) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Sends one counter event to every listener registered on the shadow SensorManager, with
        // the value as its only reading and the current elapsed-realtime timestamp.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{value}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
    }

    /** Walks to `steps` today; the tab reads the counter every 3 s. */
    private void walk(int steps) {
        counter(COUNTER_BASE + steps);
        // Advances the looper by a full 3 s reading period so the tab's timer picks up the new
        // counter value; the wait then covers the answer posted back.
        idle(3000);
        TestSupport.waitUntil(() -> text(R.id.stepTextView).equals(steps + ""));
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return main.findViewById(id).getVisibility();
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps the view (past the fast-click guard) and returns the text of the reward screen it opens. */
    private String claim(int id) {
        idle(600);
        main.findViewById(id).performClick();
        // Peek leaves the started intent in place so TestSupport.next can open the reward screen
        // from it.
        TestSupport.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        DoubleAwardActivity award = TestSupport.next(main, DoubleAwardActivity.class);
        return ((TextView) award.findViewById(R.id.award_gold_numebr)).getText().toString();
    }

    private String opened(int id) {
        idle(600);
        main.findViewById(id).performClick();
        // Unlike claim, this takes the started intent off the queue without waiting, so the click
        // must start the screen before performClick returns.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    /** Pulls the tab down from its top (finger still down). */
    private View drag() {
        View layout = main.findViewById(R.id.refreshLayout);
        // Each pair is an action and a y coordinate at x = 100: down at 40, then moves to 100 and
        // 440, a 400-pixel pull that the refresh layout handles as a full pull-down.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 40}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 440}};
        for (int[] m : moves) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, m[0], 100, m[1], 0));
        }
        return layout;
    }

    private void release(View layout) {
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 440, 0));
        // The 1 s idle covers the delay between the release and the start of the red packet page.
        idle(1000);
    }

    @Test
    public void stepsReachTheTabAndTheServer() {
        open("device-home-steps");
        walk(8000);
        // 8000 steps show 5.6 distance and 320.0 kcal, which is 0.0007 and 0.04 per step;
        // user.steps shows that the tab also sent the count to the stub server.
        TestSupport.waitUntil(() -> "5.6".equals(text(R.id.home_mileage)));
        assertEquals(8000, user.steps);
        assertEquals("320.0", text(R.id.home_kilocalorie));
        // Two more seconds pass before the walking time is read; 8000 steps show as 1 h 20 min,
        // that is 80 minutes or one minute per 100 steps.
        idle(2000);
        assertEquals("1", text(R.id.home_hour));
        assertEquals("20", text(R.id.home_minute));
        assertEquals("走满1000步可领取奖励10金币", text(R.id.steps_tip));
        assertEquals("领取积分", text(R.id.coinGetStatus));
    }

    @Test
    public void bubblesAndTheStepRewardOpenTheRewardScreen() {
        open("device-home-rewards");
        assertEquals("步数不达标请努力", text(R.id.coinGetStatus));
        assertFalse(main.findViewById(R.id.coinGetStatus).isClickable());
        // With 0 steps today the step reward can't be tapped and the exchange bubble is hidden.
        assertEquals(View.GONE, visibility(R.id.exchangeCoin));

        int coins = user.coins;
        assertEquals("恭喜您完成，抽奖积分 获得10积分", claim(R.id.gold_1));
        assertEquals(coins + 10, user.coins);
        // The claimed bubble is hidden once the reward lands.
        TestSupport.waitUntil(() -> visibility(R.id.gold_1) == View.GONE);

        coins = user.coins;
        String random = claim(R.id.random_gold);
        int gained = user.coins - coins;
        assertEquals("恭喜您完成，随机积分 获得" + gained + "积分", random);
        // The random bubble's amount varies, so the test reads the server's coin change and checks
        // that it is within 5 to 30 and matches the reward text.
        assertTrue(gained >= 5 && gained <= 30);

        walk(1200);
        TestSupport.waitUntil(() -> "领取积分".equals(text(R.id.coinGetStatus)));
        // 1200 steps make the exchange bubble show 12, one coin per 100 steps.
        assertEquals("12", text(R.id.exchangeCoin));
        assertEquals("恭喜您完成，步数积分 获得12积分", claim(R.id.exchangeCoin));
        assertEquals("恭喜您完成，领取步数奖励 获得10积分", claim(R.id.coinGetStatus));
    }

    @Test
    public void theTabStopsItsTimersWhenTheMainScreenGoes() {
        open("device-home-leave");
        // Pulled down and let go: the red packet page would open 1 s later, but the screen goes first.
        drag().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 440, 0));
        // The activity is torn down before the 1 s delay ends, and this must unbind the step
        // service. The counter event and 12 s of looper time afterwards then check that neither
        // the 3 s step timer nor the delayed red packet start anything.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        counter(COUNTER_BASE + 500);
        idle(12000);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void pullingDownOpensTheRedPacketPage() {
        open("device-home-pull");
        View layout = drag();
        // The top icon is hidden while the finger is down and shows again after release.
        assertEquals(View.INVISIBLE, visibility(R.id.top_icon));
        release(layout);
        assertEquals(RedPacketActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, visibility(R.id.top_icon));
    }

    @Test
    public void entriesOpenTheirScreens() {
        open("device-home-entries");
        assertEquals(DifferClockActivity.class.getName(), opened(R.id.zao_wan_iv));
        assertEquals(FarmActivity.class.getName(), opened(R.id.farm_iv));
        assertEquals(InvitationActivity.class.getName(), opened(R.id.home_invite_friends_iv));
        assertEquals(WalkChallengeActivity.class.getName(), opened(R.id.home_step_challenge_iv));
        assertEquals(InterestingAnswerActivity.class.getName(), opened(R.id.home_interesting_answer));
    }

    @Test
    public void anotherStepSwitchKeepsTheExtrasHidden() {
        // The property is set only around open, where login and the first load happen, and it is
        // cleared in finally so a failing open can't leave it set for later tests in the same JVM.
        System.setProperty("walking_punch.stepSwitch", "0");
        try {
            open("device-home-switch");
        } finally {
            System.clearProperty("walking_punch.stepSwitch");
        }
        assertEquals(View.INVISIBLE, visibility(R.id.zao_wan_iv));
        assertEquals(View.INVISIBLE, visibility(R.id.red_envelope));
        assertEquals(View.INVISIBLE, visibility(R.id.shuffling_iv));
        assertEquals(View.INVISIBLE, visibility(R.id.steps_tip));
        assertEquals(View.GONE, visibility(R.id.home_invite_friends_iv));
        // With this switch value, a full pull-down and release start no screen.
        release(drag());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
