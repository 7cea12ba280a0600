/*
 * Opens CommonWebViewActivity with an asset URL in its "url" extra. It checks that the web view
 * loads that URL and that the title bar shows 隐私协议. It also checks that the bundled asset contains
 * the same title and that the back button finishes the screen.
 */
package com.example.walking_punch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    @Test
    public void agreementPageLoadsFromItsAsset() throws Exception {
        String url = "file:///android_asset/agree_private.html";
        Intent intent = new Intent(TestSupport.host(), CommonWebViewActivity.class).putExtra("url", url);
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        // getLastLoadedUrl is Robolectric's record of the last loadUrl call, so this checks the
        // requested URL without rendering any page.
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.content_wb)).getLastLoadedUrl());
        assertEquals("隐私协议", ((TextView) activity.findViewById(R.id.title_tv_title)).getText().toString());
        try (InputStream in = activity.getAssets().open("agree_private.html")) {
            // The \A delimiter makes Scanner return the whole stream as one token, so the check
            // runs over the full file read as UTF-8.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("隐私协议"));
        }
        activity.findViewById(R.id.title_layout_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
