/*
 * Plays one quiz round and checks its payout. The quiz screen starts with 30 energy and launches
 * DialogInterestingAnswerActivity, which is built from that intent, recreated to show that the
 * question survives, and then driven through three pages. The first page gets the right option,
 * the second runs out its 10 s countdown and the third gets a wrong option. After the round screen
 * is destroyed, the result dialog offers +5 coins and its doubling dialog pays them, leaving 10
 * coins on the server and 20 energy on the quiz screen.
 */
package com.example.walking_punch.ui.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class InterestingAnswerActivityTest {

    @Test
    public void roundWithRightAndWrongAnswersPaysTheConsolationPrize() {
        User user = TestSupport.server().user(TestSupport.login("device-quiz").getUserId());
        InterestingAnswerActivity quiz = Robolectric.buildActivity(InterestingAnswerActivity.class,
                new Intent(TestSupport.host(), InterestingAnswerActivity.class)).setup().get();
        TextView energy = quiz.findViewById(R.id.energy_value);
        // The energy is loaded from the server; 30 is the starting value before the round.
        TestSupport.waitUntil(() -> "30".equals(energy.getText().toString()));
        quiz.findViewById(R.id.start_challenge).performClick();
        TestSupport.waitUntil(() -> shadowOf(quiz).peekNextStartedActivity() != null);
        // The round screen is built from the intent the quiz started, so the test controls its
        // lifecycle.
        ActivityController<DialogInterestingAnswerActivity> roundScreen = Robolectric.buildActivity(
                DialogInterestingAnswerActivity.class, shadowOf(quiz).getNextStartedActivity()).setup();
        // The system may recreate the round's screen (the phone turns); the question stays.
        TestSupport.waitUntil(() -> page(roundScreen.get()) != null);
        String first = text(page(roundScreen.get()), R.id.question_stem);
        // recreate rebuilds the activity as on a configuration change; the visible question must
        // be the same one.
        DialogInterestingAnswerActivity round = roundScreen.recreate().get();
        TestSupport.waitUntil(() -> page(round) != null);
        assertEquals(first, text(page(round), R.id.question_stem));
        ViewPager pager = round.findViewById(R.id.answer_pager);
        // The round has three question pages.
        for (int i = 0; i < 3; i++) {
            TestSupport.waitUntil(() -> page(round) != null);
            // The first answer is right, the other two wrong (the second left to its 10 s
            // countdown); each page moves on 1 s after grading.
            if (i == 1) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            } else {
                answer(page(round), i == 0);
            }
            // Copied into a final local so the lambda below can use it.
            int next = i + 1;
            // Each poll moves the clock 100 ms so the 1 s move-on delay can pass; after the last
            // page the round screen must be finishing instead.
            TestSupport.waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return next < 3 ? pager.getCurrentItem() == next : round.isFinishing();
            });
        }
        // The round's screen goes; the last page's countdown must not run on after it.
        roundScreen.pause().stop().destroy();
        // Idling 11 s, longer than the 10 s countdown, shows that a countdown left running would
        // have to fire within this window; the result dialog must still be the latest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("哎呀呀，你在本轮答题中，未有回答正确题，挑战失败：", text(result, R.id.text));
        assertEquals("+5", text(result, R.id.gold_answer));
        result.findViewById(R.id.draw_gold).performClick();
        // Claiming the reward replaces the result dialog with the doubling dialog.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != result);
        Dialog doubling = ShadowDialog.getLatestDialog();
        assertEquals("5金币", text(doubling, R.id.dialog_number));
        doubling.findViewById(R.id.dialog_yellow_layout).performClick();
        TestSupport.waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The balance shows 10 once the 5 coins are doubled.
        TestSupport.waitUntil(() -> "10".equals(((TextView) quiz.findViewById(R.id.balance)).getText().toString()));
        // One round costs 10 energy: 30 before, 20 after.
        assertEquals("20", energy.getText().toString());
        assertEquals(10, user.coins);
    }

    /** The question page the user sees. */
    private static View page(DialogInterestingAnswerActivity round) {
        // Returns the fragment marked visible to the user whose view exists, or null until the
        // page's view is created, which is why callers wait on it.
        for (Fragment f : round.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** Taps the option that is (or is not) the sum the question "a + b = ?" asks for. */
    private static void answer(View page, boolean right) {
        // The stem splits on spaces into a, "+", b, ...; with "3 + 4 = ?" the sum is 7.
        String[] stem = text(page, R.id.question_stem).split(" ");
        // Options end with a carriage return before the number, so the sum is matched with that
        // prefix; "\r7" does not match an option ending in "\r17".
        String sum = "\r" + (Integer.parseInt(stem[0]) + Integer.parseInt(stem[2]));
        for (int id : new int[]{R.id.ra_a, R.id.ra_b, R.id.ra_c}) {
            RadioButton option = page.findViewById(id);
            // For a wrong answer the first option not ending with the sum is clicked.
            if (option.getText().toString().endsWith(sum) == right) {
                option.performClick();
                return;
            }
        }
    }

    private static String text(Object parent, int id) {
        // Looks the id up in a Dialog or in a View, since both kinds are read in this test.
        View v = parent instanceof Dialog ? ((Dialog) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) v).getText().toString();
    }
}
