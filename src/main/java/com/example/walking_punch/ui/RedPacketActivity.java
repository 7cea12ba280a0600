/*
 * Sets up the title bar and the open button. A click sends one draw request with the user id, and
 * the callbacks update the tip and the button from the result.
 */
package com.example.walking_punch.ui;

import android.view.View;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.netdata.httpdata.HttpData;
import com.example.walking_punch.utils.SharedPreferenceHelper;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * 领取红包: opened by pulling the home screen down; "開" draws the red packet (getRedDrawAdd) and
 * the coins go to the user's account.
 */
public class RedPacketActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTip;
    private TextView mOpen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv_title)).setText("领取红包");
        mTip = findViewById(R.id.red_packet_tip);
        mOpen = findViewById(R.id.red_packet_open);
        findViewById(R.id.title_layout_back).setOnClickListener(this);
        mOpen.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            //拆红包
            case R.id.red_packet_open:
                // Disabled before the request, so a second tap cannot send another draw while this
                // one is pending.
                mOpen.setEnabled(false);
                Map<String, Object> map = new HashMap<>();
                map.put("userId", SharedPreferenceHelper.getUerID(this));
                // The map goes through ParamUtil.getParam before it is sent, and the result
                // reaches the callbacks below.
                HttpData.getInstance().getRedDrawAdd(ParamUtil.getParam(map), new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    /**
                     * ApiException has already shown the server's message; the packet can be tried again.
                     */
                    @Override
                    public void onError(Throwable e) {
                        mOpen.setEnabled(true);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // On success the tip says the coins were stored and the button is removed,
                        // so this screen cannot draw again.
                        mTip.setText("红包已领取，金币已存入你的账户");
                        mOpen.setVisibility(View.GONE);
                    }
                });
                break;
        }
    }
}
