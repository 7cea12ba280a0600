/*
 * Shows the logged-in user's share URL, taken from MyApplication.userBean, and copies it to the
 * clipboard when the copy button is tapped.
 */
package com.example.walking_punch.ui.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.utils.ToastUtil;

/**
 * 功能: 邀请好友 - shows the user's share link and copies it to the clipboard.
 */
public class InviteFriendsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv_title)).setText("邀请好友");
        // Read once when the screen is built; the copy handler captures this value, so a later
        // change to userBean does not change what is copied.
        final String shareUrl = MyApplication.userBean.getShareUrl();
        ((TextView) findViewById(R.id.invite_share_url_tv)).setText(shareUrl);
        findViewById(R.id.title_layout_back).setOnClickListener(v -> finish());
        findViewById(R.id.invite_copy).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // "Label" is only the clip's description; the copied text is the share URL.
            cm.setPrimaryClip(ClipData.newPlainText("Label", shareUrl));
            ToastUtil.showTip("复制成功");
        });
    }
}
