package com.example.walking_punch.ui.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.ui.card.TargetCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FinanceDetailActivityTest {

    @Test
    public void aClockInShowsInTheCoinDetails() {
        TestSupport.login("device-finance");
        Intent clock = new Intent(TestSupport.host(), TargetCardActivity.class).putExtra("title", "每日学习").putExtra("type", 6);
        TargetCardActivity target = Robolectric.buildActivity(TargetCardActivity.class, clock).setup().get();
        TextView button = target.findViewById(R.id.target_clock_btn);
        TestSupport.waitUntil(() -> "立即打卡".equals(button.getText().toString()));
        button.performClick();
        TestSupport.waitUntil(() -> shadowOf(target).peekNextStartedActivity() != null);

        FinanceDetailActivity activity = Robolectric.buildActivity(FinanceDetailActivity.class,
                new Intent(TestSupport.host(), FinanceDetailActivity.class)).setup().get();
        assertEquals("金币明细", ((TextView) activity.findViewById(R.id.title_tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.finance_detail_recycler);
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("每日学习", ((TextView) row.findViewById(R.id.time_state)).getText().toString());
        assertEquals("+20积分", ((TextView) row.findViewById(R.id.item_type)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
