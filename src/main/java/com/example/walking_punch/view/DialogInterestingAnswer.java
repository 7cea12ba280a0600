package com.example.walking_punch.view;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog of the question screen. The screen only declares a field of this type.
 */
public class DialogInterestingAnswer extends Dialog {

    public DialogInterestingAnswer(Context context) {
        super(context);
    }
}
