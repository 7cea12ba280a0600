/*
 * Robolectric tests of the early-rise and early-sleep check-in screen against the stub server,
 * whose HomeRoutes.clock is fixed at 07:00 so the screen's mode and countdown are known. checkIn
 * taps the check-in button, reads the time on the share card it starts, pauses and resumes the
 * activity, and checks that the button settles on 打卡成功. realTime puts the system clock back after
 * each test, because HomeRoutes.clock is static and would otherwise keep the fixed time for later
 * tests.
 */
package com.example.walking_punch.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;

import stubserver.HomeRoutes;

@RunWith(RobolectricTestRunner.class)
public class DifferClockActivityTest {

    /**
     * Package-level so that DifferChangeBgActivityTest can reuse it.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @After
    public void realTime() {
        HomeRoutes.clock = Clock.systemDefaultZone();
    }

    /** Checks in (tap, share card, back) and waits until the screen shows the mode done. */
    private void checkIn(ActivityController<DifferClockActivity> c, String card) {
        DifferClockActivity a = c.get();
        a.findViewById(R.id.differ_clock).performClick();
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(card, text(TestSupport.next(a, DifferShareActivity.class), R.id.share_time));
        // Pausing and resuming runs the screen's resume path, as coming back from the share card
        // would, and the button then shows the done state.
        c.pause().resume();
        TestSupport.waitUntil(() -> "打卡成功".equals(text(a, R.id.differ_clock)));
        // Two more seconds of looper time check that no later update puts the button back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("打卡成功", text(a, R.id.differ_clock));
    }

    @Test
    public void checkInEarlyRiseThenEarlySleepFromItsCountdown() {
        ZoneId zone = ZoneId.systemDefault();
        // At 07:00 the screen opens in early-rise mode with the button ready.
        HomeRoutes.clock = Clock.fixed(LocalDateTime.of(2024, 5, 15, 7, 0).atZone(zone).toInstant(), zone);
        TestSupport.login("device-differ");
        ActivityController<DifferClockActivity> c = Robolectric.buildActivity(DifferClockActivity.class,
                new Intent(TestSupport.host(), DifferClockActivity.class)).setup();
        DifferClockActivity a = c.get();
        TestSupport.waitUntil(() -> "立即打卡".equals(text(a, R.id.differ_clock)));
        assertEquals("早起打卡", text(a, R.id.title_tv_title));

        checkIn(c, "07:00 早起打卡");
        assertEquals("早起打卡", text(a, R.id.title_tv_title));
        assertEquals("今日早起", text(a, R.id.differ_title));
        assertEquals("1", text(a, R.id.differ_day_tv));

        assertEquals(View.VISIBLE, a.findViewById(R.id.title_iv_right).getVisibility());
        a.findViewById(R.id.title_layout_right).performClick();
        TestSupport.waitUntil(() -> "早睡打卡".equals(text(a, R.id.title_tv_title)));
        // From 07:00 the countdown reads 13:00:00, so the early-sleep check-in opens at 20:00.
        assertEquals("距离早睡打卡 13:00:00", text(a, R.id.differ_clock));

        // The clock is still fixed, so this share card also shows 07:00.
        checkIn(c, "07:00 早睡打卡");
        assertEquals("早睡打卡", text(a, R.id.title_tv_title));
        assertEquals("今日早睡", text(a, R.id.differ_title));
    }

    @Test
    public void tapsBeforeTheFirstAnswerWaitForIt() {
        ZoneId zone = ZoneId.systemDefault();
        HomeRoutes.clock = Clock.fixed(LocalDateTime.of(2024, 5, 15, 7, 0).atZone(zone).toInstant(), zone);
        TestSupport.login("device-differ-early");
        ActivityController<DifferClockActivity> c = Robolectric.buildActivity(DifferClockActivity.class,
                new Intent(TestSupport.host(), DifferClockActivity.class)).create();
        DifferClockActivity a = c.get();
        a.findViewById(R.id.differ_replace).performClick();
        TestSupport.server(); // clicks on again, as the next message on the looper would
        a.findViewById(R.id.differ_clock).performClick();
        a.findViewById(R.id.differ_iv).performLongClick();
        // The rest of the lifecycle then runs, and the button must still reach its ready state
        // despite the earlier taps.
        c.start().postCreate(null).resume().visible();
        TestSupport.waitUntil(() -> "立即打卡".equals(text(a, R.id.differ_clock)));
    }
}
