/*
 * Shows the withdrawable balance, the points, the bound Alipay account and a list of past
 * withdrawals. initData wires the views, keeps a withdraw presenter and asks a second, unkept
 * record presenter for the records once. onResume asks the withdraw presenter for the balance data
 * each time the screen comes back to the front. Both presenters get this activity as their view,
 * and their replies are handled by the two newDatas overloads, one per bean type. Both requests
 * carry the same userId-only parameter from userParam.
 */
package com.example.walking_punch.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.WithDrawRecordBean;
import com.example.walking_punch.bean.WithdrawBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.present.WithDrawPresentImpl;
import com.example.walking_punch.mvp.home.present.WithDrawRecordPresentImpl;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.home.view.WithDrawView;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现: what can be withdrawn, the bound Alipay account (tap to bind one) and the withdraw records.
 */
public class WithDrawActivity extends BaseActivity implements WithDrawView, SplashView<WithDrawRecordBean> {
    TextView mBalance;
    TextView mCoin;
    TextView mAlipay;
    LinearLayout mRecords;
    /**
     * Set in initData; onResume dereferences it, so it must exist by the first resume.
     */
    WithDrawPresentImpl withDrawPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv_title)).setText("提现");
        mBalance = findViewById(R.id.with_draw_balance);
        mCoin = findViewById(R.id.with_draw_coin);
        mAlipay = findViewById(R.id.with_draw_alipay_tv);
        mRecords = findViewById(R.id.with_draw_record_layout);
        findViewById(R.id.title_layout_back).setOnClickListener(v -> finish());
        findViewById(R.id.with_draw_alipay_layout).setOnClickListener(v -> {
            // The tap is ignored whenever Utils.isClickAllowed returns false.
            if (!Utils.isClickAllowed()) return;
            startActivity(new Intent(this, AlipayAccountActivity.class));
        });
        withDrawPresent = new WithDrawPresentImpl(this, this);
        // The record presenter is not kept in a field, so the records load once here and, unlike
        // the balance, are not reloaded on resume.
        new WithDrawRecordPresentImpl(this, this).getWithDrawRecord(userParam());
    }

    /**
     * The user id is the only parameter; ParamUtil turns the map into the string form the
     * presenters take.
     */
    private String userParam() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        return ParamUtil.getParam(map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads so a newly bound account shows after AlipayAccountActivity closes.
        withDrawPresent.index(userParam());
    }

    @Override
    public void newDatas(WithdrawBean bean) {
        mBalance.setText("可提现" + bean.getBalance() + "元");
        mCoin.setText("我的积分：" + bean.getCoin());
        // An empty or null account code shows 未绑定 instead of a blank field.
        mAlipay.setText(TextUtils.isEmpty(bean.getAliCode()) ? "未绑定" : bean.getAliCode());
    }

    /**
     * One row a record: the state, the time and the amount.
     */
    @Override
    public void newDatas(WithDrawRecordBean bean) {
        // Clearing first keeps rows from piling up if the records arrive a second time; an empty
        // list leaves the layout empty.
        mRecords.removeAllViews();
        for (WithDrawRecordBean.WithdrawRecordListBean record : bean.getWithdrawRecordList()) {
            // attachToRoot is false, so the row takes mRecords' layout params but is attached only
            // by the addView below.
            View row = LayoutInflater.from(this).inflate(R.layout.item_with_draw_record_layout, mRecords, false);
            ((TextView) row.findViewById(R.id.item_time)).setText(record.getTime());
            ((TextView) row.findViewById(R.id.time_state)).setText(Integer.valueOf(1).equals(record.getStatus()) ? "已到账" : "审核中");
            ((TextView) row.findViewById(R.id.item_type)).setText("-" + record.getMoney() + "元");
            // Each row shows the time, the state and the amount with a minus sign, e.g. money 5
            // shows -5元; status 1 shows 已到账, and any other value, including null, shows 审核中,
            // because equals is called on the constant.
            mRecords.addView(row);
        }
    }

    /**
     * Empty: a plain BaseBean success needs no action on this screen.
     */
    @Override
    public void onSuccess(BaseBean mNewEntity) {
    }

    /**
     * Server errors are already toasted by ApiException.
     */
    @Override
    public void showLoadFailMsg(Throwable throwable) {
    }

    /**
     * The loading dialog comes from BaseActivity and wraps each request.
     */
    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }
}
