/*
 * Tests the step-goal screen: open() waits until the goal label shows 8000, and only then does a
 * test click anything. One test turns the wheel, saves the goal, and claims the award for it from
 * the stub server. The other removes the network after loading and checks that saving only shows
 * the offline toast, with no request started.
 */
package com.example.walking_punch.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class TargetStepsNumberActivityTest {

    private TargetStepsNumberActivity open() {
        TargetStepsNumberActivity activity = Robolectric.buildActivity(TargetStepsNumberActivity.class,
                new Intent(TestSupport.host(), TargetStepsNumberActivity.class)).setup().get();
        // The label showing 8000 marks the screen as loaded; clicking earlier could race the
        // initial request.
        TestSupport.waitUntil(() -> "8000".equals(((TextView) activity.findViewById(R.id.steps)).getText().toString()));
        return activity;
    }

    @Test
    public void pickedGoalIsSavedAndItsAwardClaimed() {
        User user = TestSupport.server().user(TestSupport.login("device-steps").getUserId());
        // 20000 steps is more than the goal picked below, so the claim is expected to succeed.
        user.steps = 20000;
        TargetStepsNumberActivity activity = open();
        TextView claim = activity.findViewById(R.id.bing_phone);
        assertEquals("领取奖励", claim.getText().toString());
        activity.findViewById(R.id.wheelview).performClick(); // 16000 -> 17000
        activity.findViewById(R.id.title_tv_right).performClick();
        TestSupport.waitUntil(() -> "设置步数成功".equals(ShadowToast.getTextOfLatestToast()));
        // Advances the main looper's clock by 2 s so that callbacks posted with a delay after the
        // save can run before the label and the save button are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("17000", ((TextView) activity.findViewById(R.id.steps)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.title_tv_right).getVisibility());
        claim.performClick();
        TestSupport.waitUntil(() -> "领取奖励成功".equals(ShadowToast.getTextOfLatestToast()));
        // The expected 170 coins is one hundredth of the 17000-step goal saved above.
        assertEquals(170, user.coins);
    }

    @Test
    public void withoutNetworkSavingOnlyToasts() {
        TestSupport.login("device-steps-offline");
        TargetStepsNumberActivity activity = open();
        // The active network is cleared only after open() has returned, so the initial load still
        // succeeds and only the save sees no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.title_tv_right).performClick();
        // Lets ButterKnife's debouncing enable clicks again (a static flag later tests share).
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络连接不可用，请检查网络", ShadowToast.getTextOfLatestToast());
        // No request: it would show the loading dialog.
        Dialog latest = ShadowDialog.getLatestDialog();
        // getLatestDialog is null when no dialog has been created in this test; otherwise that
        // dialog must not be showing.
        assertTrue(latest == null || !latest.isShowing());
    }
}
