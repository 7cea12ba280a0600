package com.example.walking_punch.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Shows one tab as the app does and reads its views. */
final class Tabs {

    static <F extends Fragment> F open(F tab) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    static View view(Fragment tab, int id) {
        return tab.getView().findViewById(id);
    }

    static String text(Fragment tab, int id) {
        return ((TextView) view(tab, id)).getText().toString();
    }

    /** Lets time pass on the main looper (animations, delayed posts). */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
