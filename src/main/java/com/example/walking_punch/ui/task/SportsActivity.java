/*
 * Runs the daily exercise task screen. On open it fetches the task state, and newDatas stores it
 * and redraws the sex buttons, the progress text and the main button. Tapping a sex sends the
 * choice. The main button starts the task at status 0 and claims the reward at status 1. Every
 * success callback fetches the state again, so the screen follows the server. A claim also opens
 * DoubleAwardActivity with the returned coins.
 */
package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.SportsBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.task.present.SportsPresent;
import com.example.walking_punch.mvp.task.view.SportsView;
import com.example.walking_punch.ui.DoubleAwardActivity;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 开心运动: pick a sex, start, walk the target steps, then claim the coins (DoubleAwardActivity).
 */
public class SportsActivity extends BaseActivity implements SportsView, View.OnClickListener {

    TextView mMale;
    TextView mFemale;
    TextView mState;
    TextView mButton;
    /**
     * Created with this activity as its view; its replies come back through newDatas and the
     * onSuccess callbacks.
     */
    SportsPresent sportsPresent;
    /**
     * The last state from the server; the button acts on its status. Null until the first reply.
     */
    private SportsBean sportsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sports;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv_title)).setText("开心运动");
        mMale = findViewById(R.id.sports_male);
        mFemale = findViewById(R.id.sports_female);
        mState = findViewById(R.id.sports_state);
        mButton = findViewById(R.id.sports_button);
        findViewById(R.id.title_layout_back).setOnClickListener(this);
        mMale.setOnClickListener(this);
        mFemale.setOnClickListener(this);
        mButton.setOnClickListener(this);
        sportsPresent = new SportsPresent(this);
        getSports();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.sports_male:
                updateSex(1);
                break;
            case R.id.sports_female:
                updateSex(2);
                break;
            case R.id.sports_button:
                // Before the first reply there is no status to act on, so the tap is ignored.
                if (sportsBean == null) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("userId", SharedPreferenceHelper.getUerID(this));
                // Status 0 applies to start and status 1 gathers the reward; any other status,
                // shown as finished, sends nothing, so a tap on 已领取 does nothing.
                if (sportsBean.getStatus() == 0) {
                    sportsPresent.getSportsApply(ParamUtil.getParam(map));
                } else if (sportsBean.getStatus() == 1) {
                    sportsPresent.getSportsGather(ParamUtil.getParam(map));
                }
                break;
        }
    }

    private void getSports() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        sportsPresent.getSports(ParamUtil.getParam(map));
    }

    /**
     * sex: 1 男, 2 女.
     */
    private void updateSex(int sex) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("sex", sex);
        sportsPresent.getUpdateSex(ParamUtil.getParam(map));
    }

    @Override
    public void newDatas(SportsBean bean) {
        // A null reply keeps the last state and leaves the screen unchanged.
        if (bean == null) {
            return;
        }
        sportsBean = bean;
        // Only the button matching the sex is highlighted; a sex other than 1 or 2 leaves both
        // unhighlighted.
        mMale.setBackgroundResource(bean.getSex() == 1 ? R.drawable.shape_home_bule : R.drawable.shape_home_no_bule);
        mFemale.setBackgroundResource(bean.getSex() == 2 ? R.drawable.shape_home_bule : R.drawable.shape_home_no_bule);
        if (bean.getStatus() == 0) {
            // E.g. target 3000 and coin 50 show 走满3000步，领取50金币.
            mState.setText("走满" + bean.getTarget() + "步，领取" + bean.getCoin() + "金币");
            mButton.setText("开始运动");
            mButton.setBackgroundResource(R.drawable.shape_home_bule);
        } else if (bean.getStatus() == 1) {
            // E.g. walked 1200 and target 3000 show 已走1200/3000步.
            mState.setText("已走" + bean.getWalked() + "/" + bean.getTarget() + "步");
            mButton.setText("领取奖励");
            mButton.setBackgroundResource(R.drawable.shape_home_bule);
        } else {
            // Any status other than 0 or 1 counts as done, with the button greyed out.
            mState.setText("今日运动已完成");
            mButton.setText("已领取");
            mButton.setBackgroundResource(R.drawable.shape_home_no_bule);
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean) {//性别设置
        // Fetching again redraws the sex highlight from the server's state rather than from the
        // tap.
        getSports();
    }

    @Override
    public void onSuccess1(BaseBean baseBean) {//开始
        ToastUtil.showTip("开始运动");
        getSports();
    }

    @Override
    public void onSuccess2(GoldBean goldBean) {//领取
        // The award screen opens first; the fetch that follows then moves the screen past status
        // 1.
        DoubleAwardActivity.start(goldBean, this, "运动");
        getSports();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {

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
