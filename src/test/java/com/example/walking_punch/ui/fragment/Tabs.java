package com.example.walking_punch.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.walking_punch.AppStartTest;
import com.example.walking_punch.R;
import com.example.walking_punch.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;

/** Shows the tabs as the app does (in MainActivity, chosen by their tab buttons) and reads their views. */
final class Tabs {

    private static final int COUNTER_BASE = 100000;
    private static Sensor counter;

    /**
     * The main screen of the user logged in last, opening a tab of the given type. The Home tab on it binds
     * the step service, so the service's binder is handed over first, as Android would.
     */
    static <F extends Fragment> F open(Class<F> type) {
        Application app = RuntimeEnvironment.getApplication();
        counter = AppStartTest.stepService(app);
        walk(0);
        return choose(Robolectric.buildActivity(MainActivity.class).setup().get(), type);
    }

    /** Clicks the tab button of the given type on the main screen and returns that tab. */
    static <F extends Fragment> F choose(MainActivity main, Class<F> type) {
        int button = type == CardFragment.class ? R.id.main_tab_card : type == TaskFragment.class ? R.id.main_tab_task : R.id.main_tab_me;
        main.findViewById(button).performClick();
        pass(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not on the main screen");
    }

    /** Today's steps as the step counter reports them; the Home tab reads the counter every 3 s. */
    static void walk(int steps) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter)
                .setValues(new float[]{COUNTER_BASE + steps}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        pass(3000);
    }

    static View view(Fragment tab, int id) {
        return tab.getView().findViewById(id);
    }

    static String text(Fragment tab, int id) {
        return ((TextView) view(tab, id)).getText().toString();
    }

    /**
     * Lets the answers still on their way (each tab loads on creation and again when chosen) reach the
     * tabs while they are there, so none arrives in the next test.
     */
    static void settle() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper (animations, delayed posts). */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
