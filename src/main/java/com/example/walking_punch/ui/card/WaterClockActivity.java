/*
 * Drinking-water clock-in screen for target 1. initData registers for EventBus errors, creates the
 * presenter and requests the detail. newDatas fills an eight-column grid with the drink list,
 * keeps a copy in beans for the schedule dialog and colors the clock button by status. A clock-in
 * reply goes to onSuccess, which opens DoubleAwardActivity and requests the detail again so the
 * grid and button update. The title bar's reminder entry starts hidden.
 */
package com.example.walking_punch.ui.card;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.adapter.DialogScheduleAdapter;
import com.example.walking_punch.adapter.WaterClockAdapter;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.CardDetailBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.event.ExceptionEvent;
import com.example.walking_punch.mvp.card.present.WaterClockImpl;
import com.example.walking_punch.mvp.card.view.WaterClockView;
import com.example.walking_punch.ui.DoubleAwardActivity;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 喝水打卡界面
 */
public class WaterClockActivity extends BaseActivity implements WaterClockView {
    @BindView(R.id.water_clock_btn)
    TextView mWaterClock;
    WaterClockAdapter waterClockAdapter;
    @BindView(R.id.water_clock_recycler)
    RecyclerView mWaterClockRecycler;
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.title_iv_right)
    ImageView mTitleIv;
    @BindView(R.id.title_layout_right)
    RelativeLayout mTitleRightLayout;
    public WaterClockImpl waterClock;
    private boolean isClock = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_clock;
    }

    /**
     * Copy of the latest drink list, read by the schedule dialog; each reply replaces it rather
     * than adding to it.
     */
    List<CardDetailBean.DrinkListBean> beans = new ArrayList<>();

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        mTitle.setText("");
        mTitleRightLayout.setVisibility(View.GONE);
        mTitleIv.setBackgroundResource(R.mipmap.water_clock_remind);
        mWaterClock.setBackgroundResource(R.drawable.shape_water_clock_no);
        waterClock = new WaterClockImpl(WaterClockActivity.this);
        getTargetDetail();
        // newDatas uses this adapter, so it must exist before the detail reply arrives. It is
        // created right after the request is sent.
        waterClockAdapter = new WaterClockAdapter(this);
        // Eight cells per row: a drink list of 10 entries fills one row and puts 2 cells in a
        // second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 8);
        mWaterClockRecycler.setLayoutManager(gridLayoutManager);
        // Nested scrolling is off, so the grid does not take scroll gestures itself.
        mWaterClockRecycler.setNestedScrollingEnabled(false);
        mWaterClockRecycler.setAdapter(waterClockAdapter);
    }

    @OnClick({R.id.android_water_clock, R.id.title_layout_right, R.id.title_layout_back,R.id.water_clock_btn})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_layout_right:
                // Three actions share this click check; back does not.
                if(!Utils.isClickAllowed()){
                    return;
                }
                startActivity(new Intent(WaterClockActivity.this, RemindSettingActivity.class));
                break;
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.android_water_clock:
                if(!Utils.isClickAllowed()){
                    return;
                }
                showDrinkScheduleDialog();
                break;
            case R.id.water_clock_btn:
                if(!Utils.isClickAllowed()){
                    return;
                }
                getTargetClock();
                break;
        }
    }

    public void getTargetDetail() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("userId", SharedPreferenceHelper.getUerID(WaterClockActivity.this));
        // This screen always sends targetId 1, whereas TargetCardActivity takes its id from the
        // intent.
        parames.put("targetId", 1);
        waterClock.getTargetDetail(ParamUtil.getParam(parames));
    }

    public void getTargetClock() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("userId", SharedPreferenceHelper.getUerID(WaterClockActivity.this));
        parames.put("targetId", 1);
        waterClock.getTargetClock(ParamUtil.getParam(parames));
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
    public void showLoadFailMsg(Throwable t) {
        // Only the loading dialog is closed; no message is shown from here.
        dismissLoadingDialog();
    }

    @Override
    public void newDatas(CardDetailBean cardDetailBean) {
        // Clearing and then adding makes beans match the latest list, which the adapter also gets.
        beans.clear();
        beans.addAll(cardDetailBean.getDrinkList());
        waterClockAdapter.loadData(cardDetailBean.getDrinkList());
        // Status 1 gets the active button; every other status gets the inactive one.
        if (cardDetailBean.getStatus() == 1) {
            isClock = true;
            mWaterClock.setBackgroundResource(R.drawable.shape_water_clock_yes);
        } else {
            mWaterClock.setBackgroundResource(R.drawable.shape_water_clock_no);
            isClock = false;
        }
    }

    @Override
    public void onSuccess(GoldBean goldBean) {
        DoubleAwardActivity.start(goldBean, WaterClockActivity.this,"打卡喝水");
        // Reloads after a clock-in so the grid and button show the new state.
        getTargetDetail();
    }


    /**
     * Opens a full-screen dialog listing the drink schedule through a new adapter. It shows beans
     * as of the last detail reply.
     */
    private void showDrinkScheduleDialog() {
        final Dialog scheduleDialog = new Dialog(this, R.style.HelpDialog);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        scheduleDialog.setContentView(inflater.inflate(R.layout.dialog_water_clock_layout, null));
        RecyclerView recyclerView = scheduleDialog.findViewById(R.id.dialog_recycle);
        DialogScheduleAdapter adapter = new DialogScheduleAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.loadData(beans);
        scheduleDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scheduleDialog.dismiss();
            }
        });

        Window dialogWindow = scheduleDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        dialogWindow.setAttributes(lp);
        scheduleDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only the close button dismisses the dialog; back and outside taps do not.
        scheduleDialog.setCancelable(false);
        scheduleDialog.setCanceledOnTouchOutside(false);
        scheduleDialog.show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(ExceptionEvent event) {
        ToastUtil.showTip(event.getMessage());
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initData; a destroyed activity left registered would keep
        // receiving events.
        EventBus.getDefault().unregister(this);
    }
}
