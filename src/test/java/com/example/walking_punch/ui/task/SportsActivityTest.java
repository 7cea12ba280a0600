/*
 * Drives SportsActivity through one whole walk against the stub server's user record: start is
 * refused until a sex is picked, picking female stores sex 2 on the server, starting turns the
 * button into a claim, and claiming after enough steps opens DoubleAwardActivity and credits 20
 * coins. Step counts are changed on the server's User object between clicks, so the screen's later
 * requests see the new totals.
 */
package com.example.walking_punch.ui.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.ui.DoubleAwardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class SportsActivityTest {

    @Test
    public void startWalkTheTargetAndClaim() {
        User user = TestSupport.server().user(TestSupport.login("device-sports").getUserId());
        // The steps are set before the activity is built, so that 500 is the total the screen
        // finds when the walk starts.
        user.steps = 500;
        SportsActivity activity = Robolectric.buildActivity(SportsActivity.class,
                new Intent(TestSupport.host(), SportsActivity.class)).setup().get();
        TextView button = activity.findViewById(R.id.sports_button);
        TestSupport.waitUntil(() -> "开始运动".equals(button.getText().toString()));
        button.performClick();
        TestSupport.waitUntil(() -> ShadowToast.showedToast("请先选择性别"));
        activity.findViewById(R.id.sports_female).performClick();
        // Picking female is only checked through the server record, so the wait ends once the
        // request that stores sex 2 has been handled.
        TestSupport.waitUntil(() -> user.sex == 2);
        button.performClick();
        TestSupport.waitUntil(() -> "领取奖励".equals(button.getText().toString()));
        // The walk started at 500 steps and the expected progress is 0, so progress counts steps
        // since the start against a 1000-step target.
        assertEquals("已走0/1000步", ((TextView) activity.findViewById(R.id.sports_state)).getText().toString());
        // 1500 - 500 = 1000 steps walked, which reaches the target, so the next click claims
        // instead of only refreshing progress.
        user.steps = 1500;
        button.performClick();
        // The claim answer arrives asynchronously, so the test polls until an activity launch has
        // been recorded before taking it as the award screen.
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        DoubleAwardActivity award = TestSupport.next(activity, DoubleAwardActivity.class);
        assertEquals("恭喜您完成，运动 获得20积分", ((TextView) award.findViewById(R.id.award_gold_numebr)).getText().toString());
        TestSupport.waitUntil(() -> "已领取".equals(button.getText().toString()));
        assertEquals(20, user.coins);
    }
}
