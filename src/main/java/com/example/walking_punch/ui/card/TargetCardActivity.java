/*
 * Shows one clock-in target, chosen by the "type" extra, and lets the user clock in for it.
 * initData registers for EventBus errors, creates the WaterClockImpl presenter and requests the
 * target detail; onResume requests it again. The presenter answers with newDatas, which styles the
 * button by status and loads the target image, or, after a clock-in, with onSuccess, which opens
 * DoubleAwardActivity with the title. ExceptionEvent posts show their message and close the
 * loading dialog. The register in initData is paired with unregister in onDestroy.
 */
package com.example.walking_punch.ui.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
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

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 目标的打卡页面
 */
public class TargetCardActivity extends BaseActivity implements WaterClockView {
    /**
     * Created in initData; getTargetDetail and getTargetClock both send their requests through it.
     */
    public WaterClockImpl waterClock;
    @BindView(R.id.target_clock_btn)
    TextView mClockTv;
    @BindView(R.id.target_all_iv)
    ImageView mAllIv;
    @BindView(R.id.target_center_iv)
    ImageView mCenterIv;
    @BindView(R.id.title_tv_title)
    TextView mTitle;

    private String title;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_target_card;
    }


    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // type is sent as targetId and also picks the colors and image layout in newDatas; it is 2
        // when the extra is absent.
        type = getIntent().getIntExtra("type", 2);
        // The title is shown in the header, on the button until a status replaces it, and on the
        // award screen.
        title=  getIntent().getStringExtra("title");
        waterClock = new WaterClockImpl(TargetCardActivity.this);
        getTargetDetail();
        mTitle.setText(title);
    }

    /**
     * Requests the target's status and image; the reply arrives in newDatas.
     */
    public void getTargetDetail() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("userId", SharedPreferenceHelper.getUerID(TargetCardActivity.this));
        parames.put("targetId", type);
        waterClock.getTargetDetail(ParamUtil.getParam(parames));
    }

    /**
     * Sends the clock-in; a successful reply arrives in onSuccess.
     */
    public void getTargetClock() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("userId", SharedPreferenceHelper.getUerID(TargetCardActivity.this));
        parames.put("targetId", type);
        waterClock.getTargetClock(ParamUtil.getParam(parames));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(ExceptionEvent event) {
        ToastUtil.showTip(event.getMessage());
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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

    }

    @Override
    public void newDatas(CardDetailBean cardDetailBean) {
        // The title is set first, and statuses 1, 2 and 3 overwrite it; any other status leaves
        // the title on the button.
        mClockTv.setText(title);
        // Only status 1 gets the active background; every other status gets the inactive one.
        // Example: status 3 with type 5 shows "打卡成功" on the yoga "no" background.
        if (cardDetailBean.getStatus() == 1) {
            mClockTv.setText("立即打卡");
            // Type 5 has its own pair of backgrounds; every other type uses the blue pair.
            if (type == 5) {
                mClockTv.setBackgroundResource(R.drawable.shape_tagert_clock_yoga_yes);
            } else {
                mClockTv.setBackgroundResource(R.drawable.shape_home_bule);
            }
        } else {
            if (cardDetailBean.getStatus() == 2) {
                mClockTv.setText("立即补签");
            }
            if(cardDetailBean.getStatus()==3){
                mClockTv.setText("打卡成功");
            }
            if (type == 5) {
                mClockTv.setBackgroundResource(R.drawable.shape_tagert_clock_yoga_no);
            } else {
                mClockTv.setBackgroundResource(R.drawable.shape_home_no_bule);
            }
        }
        // Types 2 to 5 load the image into the center view over a solid or colored background.
        // Types 6 to 8 hide the center view and fill the whole view with the image. Any other type
        // leaves both views unchanged. The URL is the user's base URL plus the relative img, so
        // login must have set MyApplication.userBean.
        switch (type) {
            case 2:
            case 3:
                Glide.with(mContext).load(MyApplication.userBean.getBaseurl() + cardDetailBean.getImg()).into(mCenterIv);
                mAllIv.setImageResource(R.color.target_card_23);
                break;
            case 4:
                Glide.with(mContext).load(MyApplication.userBean.getBaseurl() + cardDetailBean.getImg()).into(mCenterIv);
                mAllIv.setImageResource(R.color.white);
                break;
            case 5:
                Glide.with(mContext).load(MyApplication.userBean.getBaseurl() + cardDetailBean.getImg()).into(mCenterIv);
                mAllIv.setImageResource(R.color.target_card_5);
                break;
            case 6:
            case 7:
            case 8:
                mCenterIv.setVisibility(View.GONE);
                Glide.with(mContext).load(MyApplication.userBean.getBaseurl() + cardDetailBean.getImg()).into(mAllIv);
                break;
        }
    }

    @Override
    public void onSuccess(GoldBean goldBean) {
        // The clock-in reward goes to DoubleAwardActivity together with this target's title.
        DoubleAwardActivity.start(goldBean, TargetCardActivity.this,title);
    }

    @OnClick({R.id.target_clock_btn, R.id.title_layout_back})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.target_clock_btn:
                // isClickAllowed returning false means the tap came too soon. It is ignored so the
                // clock-in request is not sent twice.
                if(!Utils.isClickAllowed()){
                    return;
                }
                getTargetClock();
                break;
            case R.id.title_layout_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getTargetDetail();
    }
}
