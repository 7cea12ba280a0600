/*
 * Checks that the invite screen shows its title and the share URL returned by login, and that the
 * copy button puts that URL on the clipboard and shows the copied toast.
 */
package com.example.walking_punch.ui.me;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendsActivityTest {

    @Test
    public void showsAndCopiesTheShareLink() {
        // The share URL from the login reply is the value the screen and the clipboard must both
        // show.
        String shareUrl = TestSupport.login("device-invite").getShareUrl();
        InviteFriendsActivity activity = Robolectric.buildActivity(InviteFriendsActivity.class,
                new Intent(TestSupport.host(), InviteFriendsActivity.class)).setup().get();
        assertEquals("邀请好友", ((TextView) activity.findViewById(R.id.title_tv_title)).getText().toString());
        assertEquals(shareUrl, ((TextView) activity.findViewById(R.id.invite_share_url_tv)).getText().toString());
        activity.findViewById(R.id.invite_copy).performClick();
        // The clipboard service keeps the primary clip, so the copied text can be read back.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shareUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
