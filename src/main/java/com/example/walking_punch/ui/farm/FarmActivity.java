/*
 * Shows one row per farm animal and lets the user act on each according to its status. initData
 * wires the back button, creates the presenter and requests the list. The presenter answers
 * through the FarmView callbacks: newDatas rebuilds the rows, and both success callbacks request
 * the list again so the rows show the new status. Every request carries the stored user id, plus
 * the animal's farmId when an action targets one animal.
 */
package com.example.walking_punch.ui.farm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.FarmBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.task.present.FarmPresentImpl;
import com.example.walking_punch.mvp.task.view.FarmView;
import com.example.walking_punch.ui.DoubleAwardActivity;
import com.example.walking_punch.utils.SharedPreferenceHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 趣味农场: each animal is raised (sow), fed (prop) until mature, and harvested (mature) for coins.
 */
public class FarmActivity extends BaseActivity implements FarmView {
    /**
     * Container the rows are inflated into; it is emptied and refilled on every list response.
     */
    private LinearLayout mList;
    FarmPresentImpl farmPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_farm;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv_title)).setText("趣味农场");
        findViewById(R.id.title_layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mList = findViewById(R.id.farm_list);
        // Must exist before getFarmList runs, since that request goes through it.
        farmPresent = new FarmPresentImpl(this, this);
        getFarmList();
    }

    /**
     * 获取农场各个动物状态
     */
    private void getFarmList() {
        farmPresent.getFarmList(param(0));
    }

    /**
     * A farmId of 0 is never sent, so param(0) carries only userId while param(3) adds farmId 3.
     */
    private String param(int farmId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        if (farmId != 0) {
            map.put("farmId", farmId);
        }
        return ParamUtil.getParam(map);
    }

    @Override
    public void newDatas(FarmBean farmBean) {
        // Clearing first keeps repeated refreshes from stacking duplicate rows; a null list leaves
        // the container empty.
        mList.removeAllViews();
        if (farmBean.getAnimalList() == null) {
            return;
        }
        for (final FarmBean.AnimalListBean animal : farmBean.getAnimalList()) {
            // Passing mList with attachToRoot false gives the row its layout params without
            // attaching it; addView below attaches it.
            View row = LayoutInflater.from(this).inflate(R.layout.item_farm_layout, mList, false);
            ((TextView) row.findViewById(R.id.farm_name)).setText(animal.getName());
            TextView state = row.findViewById(R.id.farm_state);
            TextView action = row.findViewById(R.id.farm_action);
            // Status 0 and 1 get their own labels, and any other value is shown as mature with a
            // harvest button.
            if (animal.getStatus() == 0) {
                state.setText("空闲，可以饲养");
                action.setText("饲养");
                action.setBackgroundResource(R.drawable.shape_home_bule);
            } else if (animal.getStatus() == 1) {
                state.setText("成长中，已喂食 " + animal.getFeed() + "/" + animal.getNeedFeed());
                action.setText("喂食");
                action.setBackgroundResource(R.drawable.shape_home_bule);
            } else {
                state.setText("已成熟，收获得 " + animal.getCoin() + " 金币");
                action.setText("收获");
                action.setBackgroundResource(R.drawable.shape_differ_clock_yellow_yes);
            }
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is chosen from the same status as the label, so the button
                    // always sends the action it shows.
                    if (animal.getStatus() == 0) {
                        farmPresent.getFarmSow(param(animal.getFarmId()));
                    } else if (animal.getStatus() == 1) {
                        farmPresent.getFarmProp(param(animal.getFarmId()));
                    } else {
                        farmPresent.getFarmMature(param(animal.getFarmId()));
                    }
                }
            });
            mList.addView(row);
        }
    }

    /**
     * Sow and harvest both land here; a harvest brings coins and opens the double award page.
     */
    @Override
    public void onSuccess(GoldBean goldBean) {
        getFarmList();
        // The award page opens only when the response reports coins above zero; a response with 0
        // coins, or a null one, only refreshes the list.
        if (goldBean != null && goldBean.getGetCoin() > 0) {
            DoubleAwardActivity.start(goldBean, this, "农场收获");
        }
    }

    @Override
    public void onSuccess1(GoldBean goldBean) {
        // Only refreshes the list and never opens the award page.
        getFarmList();
    }

    /**
     * ApiException has already shown the server's message.
     */
    @Override
    public void showLoadFailMsg(Throwable e) {
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }
}
