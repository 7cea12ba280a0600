/*
 * Walks the first animal of FarmActivity through its cycle on the server. The tap helper clicks
 * the row's action button and waits until the row's state text reads the expected value, so each
 * step sees the server's answer before the next click. The first tap starts the animal at 0 of 2
 * feedings. Two feedings bring it to ripe with 50 coins shown, and the harvest tap pays them and
 * opens DoubleAwardActivity.
 */
package com.example.walking_punch.ui.farm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.ui.DoubleAwardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class FarmActivityTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the first animal's action and waits until its state reads `state`. */
    private static void tap(LinearLayout list, String state) {
        list.getChildAt(0).findViewById(R.id.farm_action).performClick();
        TestSupport.waitUntil(() -> state.equals(text(list.getChildAt(0), R.id.farm_state)));
    }

    @Test
    public void sowFeedHarvestOpensTheReward() {
        User user = TestSupport.server().user(TestSupport.login("device-farm").getUserId());
        FarmActivity a = Robolectric.buildActivity(FarmActivity.class,
                new Intent(TestSupport.host(), FarmActivity.class)).setup().get();
        LinearLayout list = a.findViewById(R.id.farm_list);
        // The rows come from the server's answer, so the test waits until all three animals are
        // listed.
        TestSupport.waitUntil(() -> list.getChildCount() == 3);
        assertEquals("小鸡", text(list.getChildAt(0), R.id.farm_name));
        assertEquals("饲养", text(list.getChildAt(0), R.id.farm_action));

        tap(list, "成长中，已喂食 0/2");
        tap(list, "成长中，已喂食 1/2");
        tap(list, "已成熟，收获得 50 金币");
        assertEquals("收获", text(list.getChildAt(0), R.id.farm_action));
        // A ripe animal shows its reward but has paid nothing yet; the coins come with the harvest
        // tap.
        assertEquals(0, user.coins);

        tap(list, "空闲，可以饲养");
        // Harvesting puts the animal back to idle and adds the 50 coins.
        assertEquals(50, user.coins);
        DoubleAwardActivity award = TestSupport.next(a, DoubleAwardActivity.class);
        // The reward screen reports the same 50 coins under the 农场收获 label.
        assertEquals("恭喜您完成，农场收获 获得50积分", ((TextView) award.findViewById(R.id.award_gold_numebr)).getText().toString());
    }
}
