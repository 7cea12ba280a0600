/*
 * Settings screen that shows the build's version name and opens the privacy agreement from bundled
 * assets in CommonWebViewActivity.
 */
package com.example.walking_punch.ui.me;

import android.content.Intent;
import android.widget.TextView;

import com.example.walking_punch.BuildConfig;
import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.constant.ChatApi;
import com.example.walking_punch.ui.CommonWebViewActivity;

/**
 * 功能: 设置 - the privacy agreement (the page SplashActivity shows) and the version.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv_title)).setText("设置");
        ((TextView) findViewById(R.id.setting_version_tv)).setText(BuildConfig.VERSION_NAME);
        findViewById(R.id.title_layout_back).setOnClickListener(v -> finish());
        findViewById(R.id.setting_privacy_layout).setOnClickListener(v -> {
            Intent intent = new Intent(this, CommonWebViewActivity.class);
            // The page depends on the channel: channel id 1010 gets agree_private2.html and every
            // other channel gets agree_private.html. Both are asset files passed in the url extra.
            intent.putExtra("url", ChatApi.channelid.equals("1010")
                    ? "file:///android_asset/agree_private2.html" : "file:///android_asset/agree_private.html");
            startActivity(intent);
        });
    }
}
