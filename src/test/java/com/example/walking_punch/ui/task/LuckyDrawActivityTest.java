/*
 * Checks the lucky draw screen. One test starts with 100 draws, taps the centre start cell, waits
 * for the count to drop to 99 and for the spin to end. It then finds the cell drawn with the
 * focused background and expects its label to match the coins the server paid. The other taps
 * invite before the data has loaded, then again after, and expects the dialog to ask for 9 more
 * invites.
 */
package com.example.walking_punch.ui.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.lwang.library.LuckyPanelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class LuckyDrawActivityTest {

    @Test
    public void drawLandsOnThePrizeTheServerPaid() {
        User user = TestSupport.server().user(TestSupport.login("device-lucky").getUserId());
        LuckyDrawActivity activity = Robolectric.buildActivity(LuckyDrawActivity.class,
                new Intent(TestSupport.host(), LuckyDrawActivity.class)).setup().get();
        TextView remaining = activity.findViewById(R.id.remaining_numbe);
        // The trailing space keeps the prefix from matching a larger count that starts with 100.
        TestSupport.waitUntil(() -> remaining.getText().toString().startsWith("剩余抽奖次数：100 "));
        LuckyPanelView panel = activity.findViewById(R.id.lucky_panel_view);
        panel.getChildAt(8).performClick(); // the start button in the middle of the panel
        // The count dropping to 99 shows the server accepted the draw.
        TestSupport.waitUntil(() -> remaining.getText().toString().startsWith("剩余抽奖次数：99 "));
        // The panel spins about 5 s, stops on a cell of the prize and stays there for 1 s.
        TestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !panel.isGameRunning();
        });
        // The focused cell is found by comparing ConstantState objects, which drawables loaded
        // from the same resource share.
        Drawable.ConstantState focused = activity.getResources().getDrawable(R.mipmap.lucky_prize_bg_focused).getConstantState();
        String landed = null;
        // Children 0 to 7 are the prize cells; child 8 is the start button.
        for (int i = 0; i < 8; i++) {
            TextView cell = (TextView) panel.getChildAt(i);
            if (cell.getBackground().getConstantState() == focused) {
                landed = cell.getText().toString();
            }
        }
        // The landed cell's label must show the same coin amount the server put on the user's
        // record.
        assertEquals(user.coins + "金币", landed);
        assertEquals(10, user.coins);
    }

    @Test
    public void inviteWaitsForTheData() {
        TestSupport.login("device-lucky-invite");
        ActivityController<LuckyDrawActivity> screen = Robolectric.buildActivity(LuckyDrawActivity.class,
                new Intent(TestSupport.host(), LuckyDrawActivity.class)).create();
        LuckyDrawActivity activity = screen.get();
        // This early tap must not crash the screen; the lifecycle then continues normally.
        activity.findViewById(R.id.lucky_draw_invite_iv).performClick();
        screen.start().postCreate(null).resume().visible();
        TextView remaining = activity.findViewById(R.id.remaining_numbe);
        TestSupport.waitUntil(() -> remaining.getText().toString().startsWith("剩余抽奖次数：100 "));
        activity.findViewById(R.id.lucky_draw_invite_iv).performClick();
        // Once the data is in, the invite tap opens a dialog that shows how many more invites are
        // needed.
        assertEquals("还需邀请9人", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.still_invite_number)).getText().toString());
    }
}
