/*
 * Shows the reminder-settings layout and adds nothing beyond BaseActivity.
 */
package com.example.walking_punch.ui.card;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;

/**
 * 提醒设置
 */

public class RemindSettingActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_remind_setting;
    }
}
