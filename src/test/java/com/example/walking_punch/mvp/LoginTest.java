/*
 * Checks that login identity follows the device string: logging in twice with the same string
 * gives the same user id, and a different string gives a different id. A login also stores that id
 * in shared preferences and leaves a user bean whose step switch is 1.
 */
package com.example.walking_punch.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.example.walking_punch.TestSupport;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.utils.SharedPreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void sameDeviceGetsSameUser() {
        int first = TestSupport.login("device-login").getUserId();
        assertEquals(first + "", SharedPreferenceHelper.getUerID(MyApplication.getInstance()));
        assertEquals(1, MyApplication.userBean.getStepSwitch());
        assertEquals(first, TestSupport.login("device-login").getUserId());
        assertNotEquals(first, TestSupport.login("device-other").getUserId());
    }
}
