/*
 * Walks the phone binding screen. A seven-digit number is refused at once, while an eleven-digit
 * one makes the server send a code, which the test reads from the user's TaskState area.
 * Submitting that code stores the phone on the user's record and closes the screen.
 */
package com.example.walking_punch.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.TaskState;
import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    @Test
    public void badPhoneIsRefusedGoodPhoneIsBound() {
        User user = TestSupport.server().user(TestSupport.login("device-phone").getUserId());
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class,
                new Intent(TestSupport.host(), BindPhoneActivity.class)).setup().get();
        EditText phone = activity.findViewById(R.id.bind_phone_et);
        // Seven digits fail the format check, which is asserted without waiting, so no request
        // goes out.
        phone.setText("1234567");
        activity.findViewById(R.id.bind_get_code).performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        phone.setText("13812345678");
        activity.findViewById(R.id.bind_get_code).performClick();
        // Sending the code goes through the server, so the test waits for its toast.
        TestSupport.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code the stand-in "sent by SMS".
        ((EditText) activity.findViewById(R.id.bind_code_et)).setText(user.area(TaskState.class).smsCode);
        activity.findViewById(R.id.bind_submit).performClick();
        TestSupport.waitUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // Binding stores the number on the server's user record.
        assertEquals("13812345678", user.phone);
        // A successful bind closes the screen.
        assertTrue(activity.isFinishing());
    }
}
