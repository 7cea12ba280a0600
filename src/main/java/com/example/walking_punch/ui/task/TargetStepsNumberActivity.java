/*
 * Lets the user pick a daily step target from a wheel, save it and claim a step reward. initData
 * fills the wheel and asks the presenter for the current state, which newDatas applies to the
 * labels, the save button and the reward button. The stepsNumber field is shared: the wheel
 * listener writes it, the save click sends it, and onSuccess animates the label to it. Clicks on
 * back, save and the reward button all go through OnClick, which checks the network before either
 * request.
 */
package com.example.walking_punch.ui.task;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.StepsAwardBean;
import com.example.walking_punch.bean.StepsNumberBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.task.present.StepsNumbePresentImpl;
import com.example.walking_punch.mvp.task.view.StepsNumberView;
import com.example.walking_punch.utils.NetworkUtil;
import com.example.walking_punch.utils.NumAnim;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TargetStepsNumberActivity extends BaseActivity implements StepsNumberView {
    /**
     * Starting target, and the value the save click sends if the wheel is never moved. It must
     * equal one of stepOptions so that indexOf in initData finds it; 16000 sits at index 15.
     */
    int stepsNumber = 16000;
    @BindView(R.id.wheelview)
    WheelView wheelView;
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.title_layout_right)
    RelativeLayout title_layout_right;
    @BindView(R.id.title_tv_right)
    TextView title_tv_right;
    @BindView(R.id.steps)
    TextView steps;
    @BindView(R.id.bing_phone)
    TextView mClaimReward;
    List<String> mOptionsItems = new ArrayList<>();
    /**
     * Thirty targets from 1000 to 30000 in steps of 1000. They are turned into the string labels
     * of mOptionsItems, so a wheel index is also an index into this array.
     */
    int[] stepOptions = {1000, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000, 10000, 11000, 12000, 13000, 14000, 15000, 16000, 17000, 18000, 19000, 20000, 21000, 22000, 23000, 24000, 25000, 26000, 27000, 28000, 29000, 30000};
    StepsNumbePresentImpl stepsNumbePresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_target_steps_number;
    }

    @Override
    protected void initData() {
        mTitle.setText("目标设置");
        title_layout_right.setVisibility(View.VISIBLE);
        title_tv_right.setText("保存");
        title_tv_right.setTextColor(Color.parseColor("#0085FE"));
        wheelView.setTextXOffset(5);
        stepsNumbePresent = new StepsNumbePresentImpl(this, this);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", MyApplication.userBean.getUserId());
        stepsNumbePresent.index(ParamUtil.getParam(params));
        // The labels are built from stepOptions in order, so the list index that setCurrentItem
        // and onItemSelected use matches the array index.
        for (int i = 0; i < stepOptions.length; i++) {
            mOptionsItems.add(stepOptions[i] + "");
        }
        wheelView.setAdapter(new ArrayWheelAdapter(mOptionsItems));
        // Selects the starting item by finding the label text: "16000" gives position 15.
        wheelView.setCurrentItem(mOptionsItems.indexOf(stepsNumber + ""));
        wheelView.invalidate();
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The target is parsed back from the selected label, so it always comes from the
                // option list. For example, index 4 gives "5000" and then 5000.
                stepsNumber = Integer.parseInt(mOptionsItems.get(index));
                steps.setText(stepsNumber + "");
                Toast.makeText(TargetStepsNumberActivity.this, mOptionsItems.get(index), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void newDatas(StepsNumberBean stepsNumberBean) {
        // A null bean leaves the screen as it is. A value of 0 for todayIsSet shows the save
        // button, and any other value hides it.
        if (stepsNumberBean != null) {
            steps.setText(stepsNumberBean.getSteps() + "");
            if (stepsNumberBean.getTodayIsSet() == 0) {
                title_tv_right.setVisibility(View.VISIBLE);
            } else {
                title_tv_right.setVisibility(View.GONE);
            }
            // Status 1 marks the reward as claimed and disables the button, and 0 enables it. Any
            // other status switches to the other background and disables the button, but keeps the
            // previous text.
            if (stepsNumberBean.getStatus() == 1) {
                mClaimReward.setBackgroundResource(R.drawable.shape_home_bule);
                mClaimReward.setText("已领取");
                mClaimReward.setClickable(false);
            } else if (stepsNumberBean.getStatus() == 0) {
                mClaimReward.setBackgroundResource(R.drawable.shape_home_bule);
                mClaimReward.setText("领取奖励");
                mClaimReward.setClickable(true);
            } else {
                mClaimReward.setBackgroundResource(R.drawable.shape_home_no_bule);
                mClaimReward.setClickable(false);
            }
        }
    }

    @OnClick({R.id.title_layout_back, R.id.title_tv_right, R.id.bing_phone})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.title_tv_right:
                if (!NetworkUtil.isNetworkAvailable(this)) {
                    ToastUtil.showTip("网络连接不可用，请检查网络");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("userId", SharedPreferenceHelper.getUerID(this));
                // Sends the last wheel selection, or the 16000 default, together with the stored
                // user id.
                params.put("steps", stepsNumber);
                stepsNumbePresent.setting(ParamUtil.getParam(params));
                break;
            case R.id.bing_phone:
                if (!NetworkUtil.isNetworkAvailable(this)) {
                    ToastUtil.showTip("网络连接不可用，请检查网络");
                    return;
                }
                Map<String, Object> params1 = new HashMap<>();
                params1.put("userId", SharedPreferenceHelper.getUerID(this));
                stepsNumbePresent.getAwardSteps(ParamUtil.getParam(params1));

                break;
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        ToastUtil.showTip("设置步数成功");
        // After a save, the steps label is handed to NumAnim with the saved target. The save
        // button is hidden, as newDatas also does when todayIsSet is not 0.
        NumAnim.startAnim(steps, stepsNumber, 1000L, 0);
        title_tv_right.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess2(StepsAwardBean stepsAwardBean) {
        ToastUtil.showTip("领取奖励成功");
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        // Shows the throwable's own message as the tip, whichever request failed.
        ToastUtil.showTip(throwable.getMessage());
    }
}
