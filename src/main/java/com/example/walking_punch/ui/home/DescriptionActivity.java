/*
 * Shows the activity description screen from its layout, setting the title in initData and closing
 * when the title bar's back button is tapped.
 */
package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;

/**
 * 活动说明
 */
public class DescriptionActivity extends BaseActivity {
    @BindView(R.id.title_tv_title)
    TextView mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_description;
    }

    @Override
    protected void initData() {
        mTitle.setText("活动说明");
    }
    @OnClick({R.id.title_layout_back})
    void OnClick(View view) {
        // Only the back button is registered for clicks, so the switch has one case.
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
        }
    }

}
