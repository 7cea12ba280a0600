/*
 * Rebuilds a check-in card from the JSON in the "share" extra and fills the screen from it. That
 * covers the title, the image, the date, the time and text, the day and join counts, and a QR code
 * of the card's share URL drawn 64 dp square.
 */
package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.DifferSoonerBean;
import com.example.walking_punch.utils.ZXingUtils;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

/**
 * 打卡分享: the check-in card from the "share" extra (a DifferSoonerBean as JSON). Its image carries
 * the transition name "testImg" of the screens that open it.
 */
public class DifferShareActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_differ_share;
    }

    @Override
    protected void initData() {
        // Gson parses the extra into a DifferSoonerBean, so the extra must hold that bean's JSON.
        DifferSoonerBean bean = new Gson().fromJson(getIntent().getStringExtra("share"), DifferSoonerBean.class);
        // Type 2 names the card 早睡打卡 and any other type names it 早起打卡; the same name also ends the
        // time line.
        String name = bean.getType() == 2 ? "早睡打卡" : "早起打卡";
        ((TextView) findViewById(R.id.title_tv_title)).setText(name);
        findViewById(R.id.title_layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The image path is appended to the user's base URL, and the placeholder shows until the
        // image loads.
        Glide.with(mContext)
                .load(MyApplication.userBean.getBaseurl() + bean.getImg())
                .placeholder(R.mipmap.task_sign)
                .into((ImageView) findViewById(R.id.share_iv));
        ((TextView) findViewById(R.id.share_day)).setText(bean.getDay());
        ((TextView) findViewById(R.id.share_year)).setText(bean.getYear() + " " + bean.getWeek());
        ((TextView) findViewById(R.id.share_time)).setText(bean.getGetUpTime() + " " + name);
        ((TextView) findViewById(R.id.share_desc)).setText(bean.getDesc());
        ((TextView) findViewById(R.id.share_count)).setText("已坚持" + bean.getTotalNum() + "天 · 今日" + bean.getJoinNum() + "人已打卡");
        ((ImageView) findViewById(R.id.share_code)).setImageBitmap(ZXingUtils.createQRImage(bean.getShareUrl(),
                DensityUtil.dp2px(this, 64), DensityUtil.dp2px(this, 64)));
    }
}
