/*
 * Covers the launch path of SplashActivity: it logs the device in, may show an agreement dialog,
 * and then opens MainActivity or finishes. With channel id 1007 the dialog is shown. Refusing
 * finishes the screen and leaves the stored dialog value at 0. Agreeing opens the main screen, and
 * a later launch then skips the dialog and keeps the same user. A failed login finishes the splash
 * without opening anything and leaves no user.
 */
package com.example.walking_punch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.constant.ChatApi;
import com.example.walking_punch.utils.SharedPreferenceHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void resetChannel() {
        // ChatApi.channelid is static and outlives a single test, so it is set back to 1006 after
        // each one to keep a channel set here from reaching later tests.
        ChatApi.channelid = "1006";
    }

    /** Launches the splash and waits for its login answer. */
    private SplashActivity launch() {
        // Called only so the server is ready before the splash logs in; its return value is not
        // used.
        TestSupport.server();
        // Clearing the bean first makes the wait below end on this launch's login, not on a user
        // left by an earlier test.
        MyApplication.userBean = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitUntil(() -> MyApplication.userBean != null);
        return splash;
    }

    @Test
    public void agreementLinkOpensThePageAndNoCloses() {
        ChatApi.channelid = "1007";
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.content_tv);
        // The first clickable span in the dialog text is the agreement link; calling its onClick
        // directly acts as a tap on it.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/agree_private.html", page.getStringExtra("url"));
        dialog.findViewById(R.id.no).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(0, SharedPreferenceHelper.getDialog());
    }

    @Test
    public void okGoesOnAndTheNextLaunchSkipsTheDialogWithTheSameUser() {
        ChatApi.channelid = "1007";
        SplashActivity splash = launch();
        int user = MyApplication.userBean.getUserId();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // Three seconds of looper time let any delayed step after OK run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Counting the dialogs shown so far lets the second launch prove that it adds none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        SplashActivity again = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(user, MyApplication.userBean.getUserId());
    }

    @Test
    public void aFailedLoginClosesTheAppWithoutTheMainScreen() {
        TestSupport.server();
        MyApplication.userBean = null;
        // A stand-in told to send an unreadable stepSwitch fails the login (code 500), as a broken server does.
        System.setProperty("walking_punch.stepSwitch", "on");
        SplashActivity splash;
        try {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            TestSupport.waitUntil(splash::isFinishing);
        } finally {
            // Cleared in finally so a failed wait cannot leave the property set for later tests.
            System.clearProperty("walking_punch.stepSwitch");
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Even after three more seconds nothing has been started and the user bean is still null.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(MyApplication.userBean);
    }
}
