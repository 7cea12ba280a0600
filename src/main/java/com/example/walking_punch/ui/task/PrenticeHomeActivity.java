/*
 * An activity that only supplies activity_prentice_home as its layout to BaseActivity.
 */
package com.example.walking_punch.ui.task;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;

public class PrenticeHomeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prentice_home;
    }
}
