/*
 * Checks the settings screen: title and version label, the privacy row opening
 * CommonWebViewActivity on the bundled agreement page, and the back button finishing the activity.
 */
package com.example.walking_punch.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.ui.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void showsVersionAndOpensTheAgreement() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                new Intent(TestSupport.host(), SettingActivity.class)).setup().get();
        assertEquals("设置", ((TextView) activity.findViewById(R.id.title_tv_title)).getText().toString());
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.setting_version_tv)).getText().toString());
        activity.findViewById(R.id.setting_privacy_layout).performClick();
        // getNextStartedActivity takes the intent the privacy row started, so its target and
        // extras can be checked.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The page comes from the app's assets through a file URL passed in the url extra.
        assertEquals("file:///android_asset/agree_private.html", next.getStringExtra("url"));
        activity.findViewById(R.id.title_layout_back).performClick();
        // Back finishes the screen rather than starting another one.
        assertTrue(activity.isFinishing());
    }
}
