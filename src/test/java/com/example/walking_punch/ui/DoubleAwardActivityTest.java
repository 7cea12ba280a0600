/*
 * Tests DoubleAwardActivity, which shows a coin award and pays it again when the claim button is
 * tapped. DoubleAwardActivity.start gets a GoldBean with the gained coins, a host activity and a
 * label. The intent the host then started is built into the activity under test. Coins are read
 * from the server's User record for the logged-in device, so each check compares that record's
 * balance before and after the tap.
 */
package com.example.walking_punch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.bean.GoldBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class DoubleAwardActivityTest {

    /**
     * Starts the screen the way a caller does and returns the activity TestSupport.next makes from
     * the host's next started DoubleAwardActivity intent.
     */
    private DoubleAwardActivity open(String types, int gained) {
        GoldBean bean = new GoldBean();
        bean.setGetCoin(gained);
        Activity host = TestSupport.host();
        DoubleAwardActivity.start(bean, host, types);
        return TestSupport.next(host, DoubleAwardActivity.class);
    }

    @Test
    public void doublingAddsTheCoins() {
        User user = TestSupport.server().user(TestSupport.login("device-double").getUserId());
        GoldBean bean = new GoldBean();
        bean.setGetCoin(30);
        Activity host = TestSupport.host();
        DoubleAwardActivity.start(bean, host, "步数积分");
        // The system may recreate the screen (the phone turns); the award stays.
        DoubleAwardActivity activity = Robolectric.buildActivity(DoubleAwardActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().recreate().get();
        // The award text joins the label and the GoldBean count: label 步数积分 with 30 gives 获得30积分.
        // The text must survive the recreate above.
        assertEquals("恭喜您完成，步数积分 获得30积分", ((TextView) activity.findViewById(R.id.award_gold_numebr)).getText().toString());
        int before = user.coins;
        activity.findViewById(R.id.draw_gold).performClick();
        TestSupport.waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // Claiming a 30-coin award adds 30 more on the server, so the balance rises by exactly the
        // gained amount.
        assertEquals(before + 30, user.coins);
    }

    @Test
    public void signInDoublesOnceADay() {
        User user = TestSupport.server().user(TestSupport.login("device-signin").getUserId());
        // Puts a sign-in from earlier today worth 20 coins on the server record before the award
        // screen opens.
        user.lastSignInDate = LocalDate.now();
        user.lastSignInCoin = 20;
        DoubleAwardActivity activity = open("签到", 20);
        activity.findViewById(R.id.draw_gold).performClick();
        TestSupport.waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        int after = user.coins;
        DoubleAwardActivity again = open("签到", 20);
        again.findViewById(R.id.draw_gold).performClick();
        // The second claim on the same day is refused. Both the failure toast and the server's
        // reason 今日已翻倍 appear, the balance stays at its value after the first claim, and the
        // screen stays open.
        TestSupport.waitUntil(() -> ShadowToast.showedToast("领取失败"));
        assertTrue(ShadowToast.showedToast("今日已翻倍"));
        assertEquals(after, user.coins);
        assertFalse(again.isFinishing());
    }
}
