/*
 * Shows the challenge screen using two presenters that send the same user-id request.
 * WalkChallengePresentImpl reports to this activity, which drives the challenge card, the sign-up
 * result and the loading dialog. MyChallengePresentImpl reports to an inner view that only hands
 * its data to showMyChallenge. index sends both requests, at start and again after a successful
 * sign-up, so the card and the list refresh together.
 */
package com.example.walking_punch.ui.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.MyChallengeBean;
import com.example.walking_punch.bean.WalkChallengeBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.present.MyChallengePresentImpl;
import com.example.walking_punch.mvp.home.present.WalkChallengePresentImpl;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.home.view.WalkChallengeView;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 步数挑战: today's challenge and signing up for it, "my challenges" below, and the rules
 * (DescriptionActivity) from the title bar.
 */
public class WalkChallengeActivity extends BaseActivity implements WalkChallengeView, View.OnClickListener {
    private TextView mTitle;
    private TextView mPool;
    private TextView mTarget;
    private TextView mNum;
    private TextView mSteps;
    private TextView mApply;
    private TextView mSummary;
    private LinearLayout mList;

    WalkChallengePresentImpl walkChallengePresent;
    MyChallengePresentImpl myChallengePresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_walk_challenge;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv_title)).setText("步数挑战");
        ((TextView) findViewById(R.id.title_tv_right)).setText("活动说明");
        mTitle = findViewById(R.id.challenge_title);
        mPool = findViewById(R.id.challenge_pool);
        mTarget = findViewById(R.id.challenge_target);
        mNum = findViewById(R.id.challenge_num);
        mSteps = findViewById(R.id.challenge_steps);
        mApply = findViewById(R.id.challenge_apply);
        mSummary = findViewById(R.id.my_challenge_summary);
        mList = findViewById(R.id.my_challenge_list);
        findViewById(R.id.title_layout_back).setOnClickListener(this);
        findViewById(R.id.title_layout_right).setOnClickListener(this);
        mApply.setOnClickListener(this);

        walkChallengePresent = new WalkChallengePresentImpl(this, this);
        // This view ignores errors and progress. Only the challenge request shows the loading
        // dialog, and a failure here leaves the list as it was.
        myChallengePresent = new MyChallengePresentImpl(new SplashView<MyChallengeBean>() {
            @Override
            public void newDatas(MyChallengeBean message) {
                showMyChallenge(message);
            }

            @Override
            public void showLoadFailMsg(Throwable throwable) {
            }

            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }
        }, this);
        index();
    }

    /**
     * 步行闯关 and 我的闯关
     */
    private void index() {
        // One map is built, then passed through ParamUtil.getParam separately for each presenter.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        walkChallengePresent.index(ParamUtil.getParam(map));
        myChallengePresent.index(ParamUtil.getParam(map));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            //活动说明
            case R.id.title_layout_right:
                startActivity(new Intent(this, DescriptionActivity.class));
                break;
            //报名
            case R.id.challenge_apply:
                Map<String, Object> map = new HashMap<>();
                map.put("userId", SharedPreferenceHelper.getUerID(this));
                // Sends the sign-up with only the user id; onSuccess then reloads both parts.
                walkChallengePresent.getApply(ParamUtil.getParam(map));
                break;
        }
    }

    @Override
    public void newDatas(WalkChallengeBean message) {
        // Fills the card straight from the reply, showing each number as given without formatting.
        mTitle.setText(message.getTitle());
        mPool.setText("奖池 " + message.getBonusPool() + " 金币");
        mTarget.setText("目标 " + message.getTargetNum() + " 步");
        mNum.setText("已有 " + message.getNum() + " 人报名");
        mSteps.setText("今日步数 " + message.getSteps());
        // Only 1 counts as signed up; any other value shows 立即报名 with the blue background.
        if (message.getIsApply() == 1) {
            mApply.setText("已报名");
            mApply.setBackgroundResource(R.drawable.shape_home_no_bule);
        } else {
            mApply.setText("立即报名");
            mApply.setBackgroundResource(R.drawable.shape_home_bule);
        }
    }

    private void showMyChallenge(MyChallengeBean bean) {
        mSummary.setText("参加 " + bean.getNum() + " 次 · 累计获得 " + bean.getTotalGetCoin() + " 金币 · 最多 "
                + bean.getMaxStep() + " 步");
        // Old rows are cleared first, so a reload does not repeat rows; a null list leaves the
        // list empty.
        mList.removeAllViews();
        if (bean.getStepsDareList() == null) {
            return;
        }
        for (MyChallengeBean.StepsDareListBean dare : bean.getStepsDareList()) {
            // Inflated against mList to get its layout params but not attached; addView below adds
            // it.
            View row = LayoutInflater.from(this).inflate(R.layout.item_my_challenge_layout, mList, false);
            ((TextView) row.findViewById(R.id.my_challenge_title)).setText(dare.getTitle() + "\n目标 "
                    + dare.getTargetNum() + " 步 · 奖池 " + dare.getBonusPool() + " 金币");
            // Status 1 shows the coins won, so coin 30 gives "已达标 +30金币"; 0 shows 进行中, and any
            // other value shows 未达标.
            String state = dare.getStatus() == 1 ? "已达标 +" + dare.getCoin() + "金币" : dare.getStatus() == 0 ? "进行中" : "未达标";
            ((TextView) row.findViewById(R.id.my_challenge_state)).setText(state);
            mList.addView(row);
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        ToastUtil.showTip(this, "报名成功");
        // Refreshes the card, so the button changes to 已报名 once the server reports isApply as 1.
        index();
    }

    /**
     * ApiException has already shown the server's message.
     */
    @Override
    public void showLoadFailMsg(Throwable throwable) {
    }

    @Override
    public void showProgress() {
        // Uses BaseActivity's loading dialog, which hideProgress closes.
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }
}
