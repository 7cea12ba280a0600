/*
 * Checks the walk challenge screen for a user whose server record holds 12000 steps. Signing up
 * once marks the challenge as met, pays 100 coins and adds one row to the my-challenges list,
 * whose summary counts one entry with 100 coins and 12000 steps. A second sign-up on the same day
 * is refused without adding a row, and the title's right button opens DescriptionActivity.
 */
package com.example.walking_punch.ui.home;

import static com.example.walking_punch.ui.home.DifferClockActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class WalkChallengeActivityTest {

    @Test
    public void signUpOnceADayAndSeeItInMyChallenges() {
        User user = TestSupport.server().user(TestSupport.login("device-walk").getUserId());
        // The steps are set before the activity is built, so the first load from the server
        // already reads 12000.
        user.steps = 12000;
        WalkChallengeActivity a = Robolectric.buildActivity(WalkChallengeActivity.class,
                new Intent(TestSupport.host(), WalkChallengeActivity.class)).setup().get();
        TestSupport.waitUntil(() -> "立即报名".equals(text(a, R.id.challenge_apply)));
        assertEquals("今日步数 12000", text(a, R.id.challenge_steps));
        LinearLayout mine = a.findViewById(R.id.my_challenge_list);
        // Before the sign-up the my-challenges list must be empty.
        assertEquals(0, mine.getChildCount());

        a.findViewById(R.id.challenge_apply).performClick();
        // The button label and the new row both change only after the server answers, so the wait
        // covers both.
        TestSupport.waitUntil(() -> "已报名".equals(text(a, R.id.challenge_apply)) && mine.getChildCount() == 1);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已达标 +100金币", ((TextView) mine.getChildAt(0).findViewById(R.id.my_challenge_state)).getText().toString());
        assertEquals("参加 1 次 · 累计获得 100 金币 · 最多 12000 步", text(a, R.id.my_challenge_summary));
        // The reward is checked on the server's user record, not only on screen.
        assertEquals(100, user.coins);

        // A second tap on the same day is refused and must leave the single row in place.
        a.findViewById(R.id.challenge_apply).performClick();
        TestSupport.waitUntil(() -> ShadowToast.showedToast("今天已报名，明天再来吧"));
        assertEquals(1, mine.getChildCount());

        a.findViewById(R.id.title_layout_right).performClick();
        // TestSupport.next yields the activity the tap started, which must be a
        // DescriptionActivity, so its title can be read.
        assertEquals("活动说明", text(TestSupport.next(a, DescriptionActivity.class), R.id.title_tv_title));
    }
}
