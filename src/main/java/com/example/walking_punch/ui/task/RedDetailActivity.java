/*
 * Shows one red-envelope draw: its join count, prize, quantity, draw time and coupon list, with a
 * state button and label chosen by the status passed in the Intent. Details are requested in
 * initData, on every onResume and after each successful join. onSuccess1 fills the views and, for
 * any status other than 0 or 1, runs a countdown that closes the screen when it reaches zero. The
 * state button sends a join request of type 1 at status 0 and type 3 at status 1, and does nothing
 * otherwise.
 */
package com.example.walking_punch.ui.task;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.adapter.RedDetailAdapter;
import com.example.walking_punch.adapter.WelfareRedPackageAdapter;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.RedDrawBean;
import com.example.walking_punch.bean.RedDrawDetailBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.task.present.RedDrawPresent;
import com.example.walking_punch.mvp.task.view.RedDrawView;
import com.example.walking_punch.ui.ShareActivity;
import com.example.walking_punch.utils.SharedPreferenceHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 红包详情界面
 */
public class RedDetailActivity extends BaseActivity implements RedDrawView {

    @BindView(R.id.red_detail_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.red_detail_number)
    TextView mRedDetailNumber;

    @BindView(R.id.red_detail_state)
    TextView mRedDetailState;

    @BindView(R.id.lottery_prize)
    TextView mLotteryPrize;
    @BindView(R.id.lottery_number)
    TextView mLotteryNumber;
    @BindView(R.id.lottery_time)
    TextView mLotteryTime;
    @BindView(R.id.red_time)
    TextView red_time;
    @BindView(R.id.red_state)
    TextView red_state;

    RedDetailAdapter redDetailAdapter;
    RedDrawPresent redDrawPresent;


    /**
     * Static, so every instance shares it; it is read from the Intent with 0 when the extra is
     * missing, sent with each request, and cleared in onDestroy.
     */
    public static int redEnvelopeId;
    /**
     * Read once from the Intent; 0, 1 or any other value picks the labels and what the state
     * button sends.
     */
    int status;
    /**
     * The draw countdown of the last detail reply; each reply replaces it and onDestroy cancels it.
     */
    CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_detail;
    }

    @Override
    protected void initData() {
        redDrawPresent = new RedDrawPresent(this);
        redEnvelopeId = getIntent().getIntExtra("redEnvelopeId", 0);
        status = getIntent().getIntExtra("status", 0);
        // The labels are set before any reply so the screen shows the right state at once;
        // onSuccess1 sets them again.
        if (status == 0) {
            mRedDetailState.setText("点击报名");
            red_state.setText("待报名");
        } else if (status == 1) {
            mRedDetailState.setText("观看视频增加福券");

        } else {
            mRedDetailState.setBackgroundResource(R.drawable.shape_home_no_bule);
            mRedDetailState.setText("待开奖");
            red_state.setText("待开奖");
        }
        getRedDetail();


        redDetailAdapter = new RedDetailAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(redDetailAdapter);
    }

    private void getRedDetail() {
        Map<String, Object> strings = new HashMap<>();
        strings.put("userId", SharedPreferenceHelper.getUerID(this));
        strings.put("redEnvelopeId", redEnvelopeId);
        redDrawPresent.getRedDetail(ParamUtil.getParam(strings));
    }

    @Override
    public void newDatas(RedDrawBean redDrawBean) {

    }

    /**
     * A successful join reloads the details so the counts and coupons update.
     */
    @Override
    public void onSuccess(BaseBean baseBean) {
        getRedDetail();
    }

    @Override
    public void onSuccess1(RedDrawDetailBean redDrawDetailBean) {
        // A reply that lands after the screen has gone starts no countdown.
        if (isDestroyed()) return;
        mRedDetailNumber.setText("参与人数：" + redDrawDetailBean.getJoinNum());
        mLotteryPrize.setText("奖品：" + redDrawDetailBean.getPrize());
        mLotteryNumber.setText("数量：" + redDrawDetailBean.getNumber());
        mLotteryTime.setText("开奖时间：" + redDrawDetailBean.getEndTime());
        // The coupon list goes straight to the adapter, which handles display of each entry.
        redDetailAdapter.loadData(redDrawDetailBean.getCouponsList());
        if (status == 0) {
            mRedDetailState.setText("点击报名");
            red_state.setText("待报名");
            red_time.setVisibility(View.GONE);

        } else if (status == 1) {
            mRedDetailState.setText("观看视频增加福券");
            red_time.setVisibility(View.GONE);
            red_state.setText("待分享");
        } else {
            mRedDetailState.setBackgroundResource(R.drawable.shape_home_no_bule);
            mRedDetailState.setText("待开奖");
            red_state.setText("待开奖");
            // Any earlier countdown is cancelled first, so only one timer updates red_time and
            // calls finish.
            if (timer != null) timer.cancel();
            // getTime is in seconds and a tick comes every second: with 90, the label counts down
            // from about 90 seconds, formatted by convertSecToTimeString, and finish runs when it
            // reaches zero.
            timer = new CountDownTimer(redDrawDetailBean.getTime() * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    String time = "(距离开奖还剩：(" + WelfareRedPackageAdapter.convertSecToTimeString(millisUntilFinished / 1000) + ")";
                    red_time.setText(time);
                }

                public void onFinish() {
                    finish();
                }
            };
            timer.start();
        }
    }


    @OnClick({R.id.title_layout_back, R.id.red_detail_share, R.id.red_detail_state})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.red_detail_share:

                Intent intent = new Intent();
                intent.setClass(this, ShareActivity.class);
                // The envelope id goes to ShareActivity as a string under the key type.
                intent.putExtra("type", redEnvelopeId + "");
                startActivity(intent);
                break;
            case R.id.red_detail_state:
                // Status 0 joins with type 1 and status 1 with type 3; the reply comes back
                // through onSuccess, which reloads the details.
                if (status == 0) {
                    getRedDrawJoin(redEnvelopeId, 1);
                } else if (status == 1) {
                    getRedDrawJoin(redEnvelopeId, 3);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again each time the screen comes back to the front, so returning from another
        // screen refreshes the counts.
        getRedDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared id when this screen is destroyed.
        redEnvelopeId = 0;
        if (timer != null) timer.cancel();
    }

    public void getRedDrawJoin(int id, int type) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("userId", SharedPreferenceHelper.getUerID(this));
        stringMap.put("redEnvelopeId", id);
        stringMap.put("type", type);
        redDrawPresent.getRedDrawJoin(ParamUtil.getParam(stringMap));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(Throwable msg) {

    }
}
