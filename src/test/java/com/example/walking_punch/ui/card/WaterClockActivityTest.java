/*
 * Checks WaterClockActivity's grid of eight water slots with the server's clock fixed at noon.
 * CardMeState.clock is a static read by the server state, so resetClock puts the system clock back
 * after each test. The test clocks the open slot with the main button and makes up a missed slot
 * by tapping its row. It then checks that a reused WaterClockAdapter row gets no click listener
 * and opens the schedule dialog. background returns the resource a row's gold view background was
 * made from, which tells the slot's state.
 */
package com.example.walking_punch.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.adapter.WaterClockAdapter;
import com.example.walking_punch.bean.CardDetailBean;
import com.example.walking_punch.ui.DoubleAwardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;

import stubserver.CardMeState;
import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class WaterClockActivityTest {

    @After
    public void resetClock() {
        CardMeState.clock = Clock.systemDefaultZone();
    }

    private static int background(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // wait for the row before reading it.
        return shadowOf(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.gold_1).getBackground()).getCreatedFromResId();
    }

    private static CardDetailBean.DrinkListBean slot(int status) {
        // Builds a bare slot with only its status set; every other field keeps its default.
        CardDetailBean.DrinkListBean slot = new CardDetailBean.DrinkListBean();
        slot.setStatus(status);
        return slot;
    }

    @Test
    public void clockTheCurrentAndAMissedSlot() {
        // at 12:00 slots 1-2 (07:00, 09:00) are missed, slot 3 (11:00) is open, the rest not yet
        ZoneId zone = ZoneId.systemDefault();
        CardMeState.clock = Clock.fixed(LocalDate.now().atTime(12, 0).atZone(zone).toInstant(), zone);
        User user = TestSupport.server().user(TestSupport.login("device-water").getUserId());
        WaterClockActivity activity = Robolectric.buildActivity(WaterClockActivity.class,
                new Intent(TestSupport.host(), WaterClockActivity.class)).setup().get();
        RecyclerView grid = activity.findViewById(R.id.water_clock_recycler);
        // Position 7 is the last of the eight slots, so once it has a holder the whole grid is
        // laid out.
        TestSupport.waitUntil(() -> grid.findViewHolderForAdapterPosition(7) != null);
        assertEquals(R.mipmap.item_water_clock_no, background(grid, 0));
        // The open third slot shows its reward of 10 coins before it is clocked.
        assertEquals("10", ((TextView) grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.gold_1)).getText().toString());
        int before = user.coins;

        activity.findViewById(R.id.water_clock_btn).performClick();
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        DoubleAwardActivity award = TestSupport.next(activity, DoubleAwardActivity.class);
        assertEquals("恭喜您完成，打卡喝水 获得10积分", ((TextView) award.findViewById(R.id.award_gold_numebr)).getText().toString());
        // After the claim the grid refreshes and the third slot takes the done background.
        TestSupport.waitUntil(() -> background(grid, 2) == R.mipmap.item_water_clock_ok);

        // the missed first slot is made up by tapping it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.waitUntil(() -> background(grid, 0) == R.mipmap.item_water_clock_ok);
        // Two claims of 10 coins each, the current slot and the made-up first one, give 20 in all.
        assertEquals(before + 20, user.coins);
        // A row reused for a clocked slot takes no more taps.
        WaterClockAdapter adapter = new WaterClockAdapter(activity);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(grid, 0);
        adapter.loadData(Arrays.asList(slot(2), slot(3)));
        // The same holder is bound to a status 2 slot and then rebound to a status 3 slot, as
        // RecyclerView reuses rows. After the last bind the layout has no listener.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertFalse(row.itemView.findViewById(R.id.item_water_layout).hasOnClickListeners());

        // the schedule dialog lists the eight slots with their times
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.android_water_clock).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView schedule = dialog.findViewById(R.id.dialog_recycle);
        TestSupport.waitUntil(() -> schedule.findViewHolderForAdapterPosition(0) != null);
        // One schedule item per slot, eight in all.
        assertEquals(8, schedule.getAdapter().getItemCount());
        View first = schedule.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("第1杯", ((TextView) first.findViewById(R.id.tvAcceptTime)).getText().toString());
        assertEquals("07:00", ((TextView) first.findViewById(R.id.tvAcceptStation)).getText().toString());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }
}
