/*
 * Robolectric tests of the background picker opened from the check-in screen. open logs in, starts
 * DifferClockActivity, waits for its tip, taps the replace button, and waits for four thumbnails
 * with the first marked as in use. checkIn taps the picker's check-in button, waits for the picker
 * to finish, and reads the image named in the JSON the share card receives. Each test compares the
 * chosen thumbnail with that image.
 */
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

    /** Opens the background screen from the check-in screen and waits for its thumbnails. */
    private static DifferChangeBgActivity open(String device) {
        TestSupport.login(device);
        DifferClockActivity clock = Robolectric.buildActivity(DifferClockActivity.class,
                new Intent(TestSupport.host(), DifferClockActivity.class)).setup().get();
        TestSupport.waitUntil(() -> !text(clock, R.id.differ_tip).isEmpty());
        clock.findViewById(R.id.differ_replace).performClick();
        DifferChangeBgActivity bg = TestSupport.next(clock, DifferChangeBgActivity.class);
        RecyclerView list = bg.findViewById(R.id.change_recycler);
        TestSupport.waitUntil(() -> list.getChildCount() == 4);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.item_yes).getVisibility());
        return bg;
    }

    /** Checks in from the screen and returns the image of the share card it opens. */
    private static String checkIn(DifferChangeBgActivity bg) {
        bg.findViewById(R.id.differ_clock).performClick();
        TestSupport.waitUntil(() -> bg.isFinishing());
        // Peeked before TestSupport.next so the intent is still there for it; its share extra
        // holds a DifferSoonerBean as JSON.
        Intent share = shadowOf(bg).peekNextStartedActivity();
        TestSupport.next(bg, DifferShareActivity.class);
        return new Gson().fromJson(share.getStringExtra("share"), DifferSoonerBean.class).getImg();
    }

    @Test
    public void chosenBackgroundReachesTheShareCard() {
        DifferChangeBgActivity bg = open("device-differ-bg");
        RecyclerView list = bg.findViewById(R.id.change_recycler);
        // Tapping the third thumbnail (index 2) moves the mark from the first one, and its image,
        // ending in 3.png, is the one sent to the share card.
        list.getChildAt(2).performClick();
        TestSupport.waitUntil(() -> list.getChildAt(2).findViewById(R.id.item_yes).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.item_yes).getVisibility());
        String img = checkIn(bg);
        assertTrue(img, img.endsWith("3.png"));
    }

    @Test
    public void theBackgroundInUseIsKeptWithoutATap() {
        // With no tap, the first thumbnail, which is marked as in use, gives the image ending in
        // 1.png.
        String img = checkIn(open("device-differ-keep"));
        assertTrue(img, img.endsWith("1.png"));
    }
}
