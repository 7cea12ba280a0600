/*
 * Drives the invite-code entry screen through three cases in order. An empty code is refused at
 * once, and a code the server rejects leaves the user's inviterCode null. The inviter's own code
 * is bound and stored on the invitee's server record.
 */
package com.example.walking_punch.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class AddCodeActivityTest {

    @Test
    public void emptyWrongAndRightCode() {
        User inviter = TestSupport.server().user(TestSupport.login("device-inviter").getUserId());
        // The invitee logs in last, and the assertions check the invitee's inviterCode, so the
        // screen submits for the latest login.
        User user = TestSupport.server().user(TestSupport.login("device-invitee").getUserId());
        AddCodeActivity activity = Robolectric.buildActivity(AddCodeActivity.class,
                new Intent(TestSupport.host(), AddCodeActivity.class)).setup().get();
        EditText code = activity.findViewById(R.id.add_code);

        activity.findViewById(R.id.add_submit).performClick();
        // The empty-code refusal is asserted without waiting, so it happens before any request.
        assertEquals("邀请码为空", ShadowToast.getTextOfLatestToast());

        // Runs the main-thread work left by the first submit before the next one.
        shadowOf(Looper.getMainLooper()).idle();
        code.setText("999999");
        activity.findViewById(R.id.add_submit).performClick();
        TestSupport.waitUntil(() -> "邀请码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code must not leave any inviter on the user's record.
        assertNull(user.inviterCode);

        code.setText(inviter.inviteCode);
        activity.findViewById(R.id.add_submit).performClick();
        TestSupport.waitUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores exactly the inviter's code on the invitee's record.
        assertEquals(inviter.inviteCode, user.inviterCode);
    }
}
