/*
 * Shows the coins just earned for a task or a sign-in, and lets the user claim a doubled award
 * from the server. start packs a GoldBean and a label into intent extras. initData reads them
 * back, fills the texts, creates the presenter and sets the visibility of the balance row from the
 * user's step switch. The draw button sends the sign-in request when the label is "签到", and
 * otherwise the coin-doubling request. The presenter answers through newDatas or showLoadFailMsg.
 */
package com.example.walking_punch.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.present.GoldDoublePresentImpl;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class DoubleAwardActivity extends BaseActivity implements SplashView<GoldBean> {

    @BindView(R.id.award_gold_numebr)
    TextView mGold;
    @BindView(R.id.coinToBalance)
    TextView coinToBalance;

    @BindView(R.id.my_gold_layout)
    LinearLayout  my_gold_layout;

    /**
     * Data arrives through intent extras, so each instance keeps its own, also when the system
     * recreates it. initData reads them.
     */
    GoldBean goldBean;
    private String types;

    /**
     * The GoldBean travels as a Serializable extra; initData reads it back with
     * getSerializableExtra under the same key.
     */
    public static void start(GoldBean goldBean, Context activity, String types) {
        Intent intent = new Intent(activity, DoubleAwardActivity.class);
        intent.putExtra("goldBean", goldBean);
        intent.putExtra("types", types);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        goldBean = (GoldBean) getIntent().getSerializableExtra("goldBean");
        types = getIntent().getStringExtra("types");
        // For example, with types "签到" and getGetCoin() 20, the text reads 恭喜您完成，签到 获得20积分.
        mGold.setText("恭喜您完成，" + types + " 获得" +  goldBean.getGetCoin() + "积分");
        coinToBalance.setText(goldBean.getCoin() + "≈" + goldBean.getCoinToBalance() + "元");
        // The presenter is created here, so the draw button must not act before initData has run.
        goldDoublePresent = new GoldDoublePresentImpl(this);

        // The balance row shows only when the step switch equals 1; any other value hides it.
        if (MyApplication.userBean.getStepSwitch() == 1) {
            my_gold_layout.setVisibility(View.VISIBLE);
        } else {
            my_gold_layout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.draw_gold, R.id.abandon, R.id.close})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.abandon:
            case R.id.close:
                finish();
                break;
            case R.id.draw_gold:
                // This is an exact string match on the label passed to start.
                if (types.equals("签到")) {
                    getSigninDouble();
                } else {
                    getGoldDouble();
                }
                break;
        }

    }

    public void getGoldDouble() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        // The earned coin amount is sent as text; for example, 20 becomes "20".
        map.put("coin", goldBean.getGetCoin() + "");
        goldDoublePresent.getGoldDouble(ParamUtil.getParam(map));
    }

    public void getSigninDouble() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        // The sign-in request sends only the user id.
        goldDoublePresent.getSigninDouble(ParamUtil.getParam(map));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_double_award;
    }

    GoldDoublePresentImpl goldDoublePresent;

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the references so the bean is not held after the screen closes.
        goldBean = null;
        types = null;
    }

    @Override
    public void newDatas(GoldBean bean) {
        ToastUtil.showTip("领取成功");
        // new Handler() binds to the calling thread's looper, and finish runs 1000 ms after the
        // toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);

    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        // The Throwable is not shown; the user sees only a fixed failure toast.
        ToastUtil.showTip("领取失败");
    }
}
