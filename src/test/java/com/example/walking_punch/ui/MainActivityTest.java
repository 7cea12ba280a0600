/*
 * Checks MainActivity's bottom bar and that each of the four tab fragments opens. The step service
 * is started and a device is logged in before the activity is built. The first test clicks each
 * tab and checks that it is selected and that its fragment is resumed and visible. The second test
 * clears MyApplication.userBean, adds each tab fragment to a plain host, and restores the user in
 * a finally block.
 */
package com.example.walking_punch.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.walking_punch.AppStartTest;
import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.ActivateBean;
import com.example.walking_punch.ui.fragment.CardFragment;
import com.example.walking_punch.ui.fragment.HomeFragment;
import com.example.walking_punch.ui.fragment.MeFragment;
import com.example.walking_punch.ui.fragment.TaskFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theBarSwitchesBetweenTheFourTabs() {
        AppStartTest.stepService(RuntimeEnvironment.getApplication());
        TestSupport.login("device-main-tabs");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.main_tab_home, R.id.main_tab_card, R.id.main_tab_task, R.id.main_tab_me};
        Class<?>[] pages = {HomeFragment.class, CardFragment.class, TaskFragment.class, MeFragment.class};
        // The tabs are clicked from last to first, so home is reached only after the selection has
        // moved through the other three.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            // 100 ms of main-looper time lets posted work and fragment transactions run before the
            // checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue(main.findViewById(tabs[i]).isSelected());
            Fragment page = null;
            // Scans every fragment the manager holds and keeps the one of the expected class. If
            // several share that class, the last one found is used.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getClass() == pages[i]) {
                    page = f;
                }
            }
            // The chosen tab is the one resumed and on screen.
            assertTrue(page.isResumed());
            // getGlobalVisibleRect returns false when a view has no visible area, so a true result
            // shows the page is laid out on screen.
            assertTrue(page.getView().getGlobalVisibleRect(new Rect()));
        }
    }

    @Test
    public void withoutAUserTheTabsStillOpen() {
        AppStartTest.stepService(RuntimeEnvironment.getApplication());
        // The returned bean is kept so the finally block can put the user back.
        ActivateBean user = TestSupport.login("device-main-none");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // No user stored (a login that has not answered): each tab opens all the same. The user
        // comes back before the looper runs on, for the screens of the tests before.
        MyApplication.userBean = null;
        try {
            for (Fragment tab : new Fragment[]{new HomeFragment(), new CardFragment(), new TaskFragment(), new MeFragment()}) {
                // commitNow runs the transaction at once, so the fragment is already resumed in
                // the already resumed host when the assertion runs.
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
                assertTrue(tab.isResumed());
            }
        } finally {
            MyApplication.userBean = user;
        }
    }
}
