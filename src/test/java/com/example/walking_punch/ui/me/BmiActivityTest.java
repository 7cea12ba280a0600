/*
 * Checks the sex picker on the BMI screen. Clicking the options1 wheel moves it to the next item
 * and toasts that item. The finish button closes the picker without touching the label, while the
 * ok button writes the picked value into the label and closes the dialog.
 */
package com.example.walking_punch.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BmiActivityTest {

    @Test
    public void pickASex() {
        BmiActivity activity = Robolectric.buildActivity(BmiActivity.class,
                new Intent(TestSupport.host(), BmiActivity.class)).setup().get();
        TextView sex = activity.findViewById(R.id.cache_number_tv);
        activity.findViewById(R.id.sex_layout).performClick();
        // Idling lets the picker dialog be shown before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the wheel moves to the next item, 女, and toasts it; cancel leaves the label alone
        dialog.findViewById(R.id.options1).performClick();
        assertEquals("女", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.tv_finish).performClick();
        // The finish button left the label at its unset text, so only the ok button writes a
        // choice.
        assertEquals("未设置", sex.getText().toString());
        activity.findViewById(R.id.sex_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is fetched again so the clicks go to the picker now showing.
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.options1).performClick();
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals("女", sex.getText().toString());
        // Confirming also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
