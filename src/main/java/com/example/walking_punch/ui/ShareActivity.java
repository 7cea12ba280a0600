/*
 * Builds the share link once in initData and keeps it in link. Every share button then uses that
 * link: it is sent as a WeChat web page to a chat or to moments, or copied to the clipboard.
 */
package com.example.walking_punch.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.constant.Constant;
import com.example.walking_punch.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 分享红包. Extra "type" is the red packet id. The link is the user's share link naming the packet;
 * it goes to WeChat (friends or moments) or to the clipboard.
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener {

    private String link;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv_title)).setText("分享红包");
        String shareUrl = MyApplication.userBean.getShareUrl();
        // The id is appended as a query parameter. It is joined with "&" when the share URL
        // already has a query and with "?" otherwise; for id 7, a URL ending "?a=1" becomes
        // "?a=1&redEnvelopeId=7".
        link = shareUrl + (shareUrl.contains("?") ? "&" : "?") + "redEnvelopeId=" + getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.share_link)).setText(link);
        findViewById(R.id.title_layout_back).setOnClickListener(this);
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_moments).setOnClickListener(this);
        findViewById(R.id.share_copy).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.share_wechat:
                shareToWeChat(SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.share_moments:
                shareToWeChat(SendMessageToWX.Req.WXSceneTimeline);
                break;
            case R.id.share_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the link as plain text, then confirms with a tip.
                cm.setPrimaryClip(ClipData.newPlainText("Label", link));
                ToastUtil.showTip("链接已复制，快去分享给好友吧");
                break;
        }
    }

    /**
     * scene picks the target: WXSceneSession for a chat, WXSceneTimeline for moments.
     */
    private void shareToWeChat(int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID, true);
        // Without WeChat installed, it only shows a tip and sends nothing, so the flag below stays
        // unset.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showTip("请先安装微信");
            return;
        }
        api.registerApp(Constant.WX_APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = link;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = "福利红包";
        message.description = "快来和我一起参与红包开奖";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time in milliseconds gives each share its own transaction name.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // WXEntryActivity reports a finished share to the server while this flag is set.
        MyApplication.getInstance().setMainPageShareQun(true);
        // The flag is set before sending, so it is already on when WeChat's reply comes back.
        api.sendReq(req);
    }
}
