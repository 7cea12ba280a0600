/*
 * Checks what MyReceiver does when the step notification is clicked. When no activity of the app
 * is in front, the click starts MainActivity in a new task. Once an activity is running, the same
 * click starts nothing. The click helper sends the broadcast, drains the main looper so the
 * receiver runs, and returns the next started activity intent, or null.
 */
package com.example.walking_punch.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.example.walking_punch.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    /** The step notification's click, as its PendingIntent sends it: a broadcast to MyReceiver. */
    private Intent click(Application app) {
        app.sendBroadcast(new Intent(app, MyReceiver.class));
        // Robolectric delivers the broadcast through the main looper, so the receiver has not run
        // until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void notificationClickOpensTheMainScreenOnlyFromTheBackground() {
        Application app = RuntimeEnvironment.getApplication();
        Intent opened = click(app);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // An activity started from a receiver's context has no task to join, which is why
        // FLAG_ACTIVITY_NEW_TASK must be set.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Setting up a plain Activity puts one in the foreground, so the second click is expected
        // to start nothing.
        Robolectric.buildActivity(Activity.class).setup();
        assertNull(click(app));
    }
}
