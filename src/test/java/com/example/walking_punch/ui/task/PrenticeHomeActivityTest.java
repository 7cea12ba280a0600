/*
 * Opens PrenticeHomeActivity under Robolectric with an intent built from TestSupport's host
 * context, then searches the whole window for the invite-code label to check that the invite page
 * was inflated and shown.
 */
package com.example.walking_punch.ui.task;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.walking_punch.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PrenticeHomeActivityTest {

    @Test
    public void showsTheInvitePage() {
        PrenticeHomeActivity activity = Robolectric.buildActivity(PrenticeHomeActivity.class,
                new Intent(TestSupport.host(), PrenticeHomeActivity.class)).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // With FIND_VIEWS_WITH_TEXT, a view matches when its text contains the phrase, ignoring
        // case, so longer labels also count; the assertion needs at least one match and requires
        // the first to be a TextView.
        activity.getWindow().getDecorView().findViewsWithText(found, "邀请码", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!found.isEmpty() && found.get(0) instanceof TextView);
    }
}
