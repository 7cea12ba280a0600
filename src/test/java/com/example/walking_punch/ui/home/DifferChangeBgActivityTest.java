package com.example.walking_punch.ui.home;

import static com.example.walking_punch.ui.home.DifferClockActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.bean.DifferSoonerBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DifferChangeBgActivityTest {

    @Test
    public void chosenBackgroundReachesTheShareCard() {
        TestSupport.login("device-differ-bg");
        DifferClockActivity clock = Robolectric.buildActivity(DifferClockActivity.class,
                new Intent(TestSupport.host(), DifferClockActivity.class)).setup().get();
        TestSupport.waitUntil(() -> !text(clock, R.id.differ_tip).isEmpty());
        clock.findViewById(R.id.differ_replace).performClick();
        DifferChangeBgActivity bg = TestSupport.next(clock, DifferChangeBgActivity.class);
        RecyclerView list = bg.findViewById(R.id.change_recycler);
        TestSupport.waitUntil(() -> list.getChildCount() == 4);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.item_yes).getVisibility());

        list.getChildAt(2).performClick();
        TestSupport.waitUntil(() -> list.getChildAt(2).findViewById(R.id.item_yes).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.item_yes).getVisibility());
        bg.findViewById(R.id.differ_clock).performClick();
        TestSupport.waitUntil(() -> bg.isFinishing());
        Intent share = shadowOf(bg).peekNextStartedActivity();
        String img = new Gson().fromJson(share.getStringExtra("share"), DifferSoonerBean.class).getImg();
        assertTrue(img, img.endsWith("3.png"));
        TestSupport.next(bg, DifferShareActivity.class);
    }
}
