/*
 * Shows the user's early-sleep or early-rise check-in screen and lets them check in, change the
 * background, or share a finished check-in. Each request goes through DifferClockPresentImpl,
 * built in initData. Results come back through the DifferClockView callbacks: newDatas receives
 * the screen data asked for by getDifferClock, and onSuccess receives the result of
 * getDifferSooner. The latest reply is kept in differClockBean, and the change-background,
 * check-in and long-press actions do nothing until it arrives. The type field holds the mode to
 * request next. newDatas switches it to the opposite mode, and onResume resets it to the loaded
 * one before reloading.
 */
package com.example.walking_punch.ui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.DifferChangeBean;
import com.example.walking_punch.bean.DifferClockBean;
import com.example.walking_punch.bean.DifferSoonerBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.present.DifferClockPresentImpl;
import com.example.walking_punch.mvp.home.view.DifferClockView;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.view.CountdownTextView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class DifferClockActivity extends BaseActivity implements DifferClockView {
    @BindView(R.id.differ_bg_layout)
    LinearLayout mBgLayout;
    @BindView(R.id.title_iv_right)
    ImageView mRightIv;
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.differ_iv)
    ImageView mDifferIv;
    @BindView(R.id.differ_name)
    TextView mName;
    @BindView(R.id.differ_tip)
    TextView mNameBottom;
    @BindView(R.id.differ_bottom_tip)
    TextView differ_bottom_tip;
    @BindView(R.id.differ_good_iv)
    ImageView mDifferGoodIv;
    @BindView(R.id.differ_year_tv)
    TextView mYearDay;
    @BindView(R.id.differ_day)
    TextView mDay;
    @BindView(R.id.differ_clock)
    CountdownTextView countdownTextView;
    @BindView(R.id.clock_tip)
    TextView mTip;
    @BindView(R.id.differ_hour)
    TextView differ_hour;
    @BindView(R.id.differ_title)
    TextView differ_title;
    @BindView(R.id.differ_day_tv)
    TextView mDayNumber;//天数

    @BindView(R.id.differ_data_layout)
    RelativeLayout mDataLayout;


    /**
     * Mode sent as "type" by getDifferClock. It starts at 0 for the very first request. newDatas
     * sets it to 1 after a type-2 reply and to 2 after any other reply, so a later getDifferClock
     * asks for the other mode. onResume puts back the loaded bean's own type.
     */
    private int type = 0;
    int isMorningBackground = 1;

    private Drawable mMorningBg;
    private Drawable mNightBg;

    /**
     * Created once in initData with this activity as its view, before the first request is made.
     */
    DifferClockPresentImpl differClockPresent;
    /**
     * Latest reply passed to newDatas, and null until then. Each click, long-press and resume path
     * that reads it checks for null first.
     */
    DifferClockBean differClockBean;




    @Override
    protected int getLayoutId() {
        return R.layout.activity_differ_clock;
    }

    @Override
    protected void initData() {
         // Loaded here because fadeToNightBackground and fadeToMorningBackground build their
         // transitions from these two drawables.
         mMorningBg = getResources().getDrawable(R.mipmap.differ_bg);
         mNightBg = getResources().getDrawable(R.mipmap.differ_bg_3);

        // Must exist before getDifferClock runs below. That first request goes out with type still
        // 0.
        differClockPresent = new DifferClockPresentImpl(this);
        getDifferClock();
    }

    /**
     * 异时打卡
     */
    private void getDifferClock(){
        // Request body is the stored user id plus the current type field, so which mode is asked
        // for depends on the last reply (see type).
        Map<String,Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userId", SharedPreferenceHelper.getUerID(this));
        stringObjectMap.put("type",type);
        differClockPresent.getDifferClock(ParamUtil.getParam(stringObjectMap));

    }


    /**
     * 异时提前打卡
     */

    private void getDifferSooner(){
        // Sends the loaded bean's own type, not the type field, because newDatas has already
        // switched that field to the other mode. Callers make sure differClockBean is non-null
        // first.
        Map<String,Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userId", SharedPreferenceHelper.getUerID(this));
        stringObjectMap.put("type",differClockBean.getType());
        differClockPresent.getDifferSooner(ParamUtil.getParam(stringObjectMap));
    }

    @OnClick({R.id.differ_replace,R.id.differ_clock,R.id.title_layout_right,R.id.title_layout_back})
    void OnClick(View view){

        // The bindings attach this one handler to all four views, and the switch picks the action
        // by view id.
        switch (view.getId()){
            //更换背景
            case R.id.differ_replace:
                // Nothing to pass on until the first reply has loaded the bean.
                if (differClockBean == null) break;
                Intent intent = new Intent(this,DifferChangeBgActivity.class);
                // Type is appended to an empty string and sent as a String. Status, time, desc and
                // ShareUrl go with the bean's own getter types.
                intent.putExtra("type",differClockBean.getType()+"");
                intent.putExtra("status",differClockBean.getStatus());
                intent.putExtra("time",differClockBean.getTime());
                intent.putExtra("desc", differClockBean.getDesc());
                intent.putExtra("ShareUrl", differClockBean.getShareUrl());
                startActivity(intent);
                break;

            //立即打卡
            case R.id.differ_clock:
                // Sent whatever the status is, once the first reply has loaded the bean. The reply
                // arrives in onSuccess, which opens the share screen.
                if (differClockBean != null) getDifferSooner();
                break;

            case R.id.title_layout_right:
                // Reloads with the type field, which after any reply names the other mode. Tapping
                // the right title icon therefore asks for early sleep after an early-rise screen,
                // and the reverse.
                getDifferClock();
                break;
            //返回键的点击事件
            case R.id.title_layout_back:
                finish();
                break;

        }
    }

    /**
     * 打卡长按事件
     */
    @OnLongClick(R.id.differ_iv)
    boolean OnLongClick() {
        // Sharing is offered only for status 3 (done), once the first reply has loaded the bean.
        // Returning false otherwise leaves the long press unconsumed.
        if (differClockBean != null && differClockBean.getStatus() == 3) {
            Intent intent = new Intent();
            intent.setClass(DifferClockActivity.this, DifferShareActivity.class);
            // Rebuilds a DifferSoonerBean from the loaded data, so DifferShareActivity gets the
            // same Gson "share" extra it receives after onSuccess.
            DifferSoonerBean differSoonerBean = new DifferSoonerBean();
            differSoonerBean.setImg(differClockBean.getImg());
            differSoonerBean.setDay(differClockBean.getDay());
            differSoonerBean.setDesc(differClockBean.getDesc());
            differSoonerBean.setGetUpTime(differClockBean.getGetUpTime());
            differSoonerBean.setJoinNum(differClockBean.getJoinNum());
            differSoonerBean.setShareUrl(differClockBean.getShareUrl());
            differSoonerBean.setTotalNum(differClockBean.getTotalNum());
            differSoonerBean.setWeek(differClockBean.getWeek());
            differSoonerBean.setYear(differClockBean.getYear());
            differSoonerBean.setType(differClockBean.getType());
            intent.putExtra("share", new Gson().toJson(differSoonerBean));
            // The tapped image is the shared element under the name "testImg", the same name
            // onSuccess uses.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(DifferClockActivity.this, mDifferIv, "testImg");
            startActivity(intent, options.toBundle());
            return true;
        }
        return false;

    }


    /**
     * 加载数据
     */
    @Override
    public void newDatas(DifferClockBean differClockBean) {
        this.differClockBean = differClockBean;

        // Type 2 selects the early-sleep texts and the night background. Any other type, including
        // 0 or 1, takes the early-rise branch below.
        if (differClockBean.getType() == 2) {//点击晚上提前打卡
            type = 1;
            // Called before the status branch, so a countdown begun by an earlier status-4 reply
            // is ended before the view is relabelled.
            countdownTextView.stop();
            fadeToNightBackground();
            mTitle.setText("早睡打卡");
            mDifferGoodIv.setImageResource(R.mipmap.differ_good_night);
            Toast.makeText(DifferClockActivity.this,"晚上",Toast.LENGTH_SHORT).show();
            /**
             * 早睡打卡
             */
            if (differClockBean.getStatus() == 1) {//立即打卡
                // Statuses 1, 2 and 4 hide the data panel and show the clock time in mTip. Only
                // status 3 shows the panel with the get-up time. A status outside 1 to 4 changes
                // none of these views and leaves the previous labels.
                mDataLayout.setVisibility(View.GONE);
                mTip.setText(differClockBean.getClockTime());
                countdownTextView.setText("立即打卡");
                countdownTextView.setTextSize(19);
                countdownTextView.setBackgroundResource(R.drawable.shape_home_bule);
            } else if (differClockBean.getStatus() == 2) {//立即补签

                mDataLayout.setVisibility(View.GONE);
                mTip.setText(differClockBean.getClockTime());
                countdownTextView.setTextSize(19);
                countdownTextView.setText("立即补签");
                countdownTextView.setBackgroundResource(R.drawable.shape_home_bule);

            } else if (differClockBean.getStatus() == 3) {//打卡成功
                mDataLayout.setVisibility(View.VISIBLE);
                mTip.setText("长按图片分享给好友");
                differ_hour.setText(differClockBean.getGetUpTime());
                differ_title.setText("今日早睡");
                countdownTextView.setTextSize(19);
                countdownTextView.setText("打卡成功");
                countdownTextView.setBackgroundResource(R.drawable.shape_home_no_bule);
            } else if (differClockBean.getStatus()== 4) {//距离打卡
                mDataLayout.setVisibility(View.GONE);
                mTip.setText(differClockBean.getClockTime());
                // Status 4 is the only case that starts a countdown, using the bean's time. The
                // stop() call at the top of each branch ends it when a later reply brings another
                // status.
                countdownTextView.startCountdown("距离早睡打卡",differClockBean.getTime());

                countdownTextView.setTextSize(15);
                countdownTextView.setBackgroundResource(R.drawable.shape_differ_clock_yellow_yes);


            }


        } else {//点击早上异时打卡
                // Runs the status branch first and fades the background last, whereas the night
                // branch fades first. Here status 2 uses the yellow background, not the blue one
                // the night branch uses.
                type = 2;
                mTitle.setText("早起打卡");
                countdownTextView.stop();
                mDifferGoodIv.setImageResource(R.mipmap.differ_good_morning);


            if (differClockBean.getStatus() == 1) {//立即打卡
                mDataLayout.setVisibility(View.GONE);
                mTip.setText(differClockBean.getClockTime());
                countdownTextView.setTextSize(19);
                countdownTextView.setText("立即打卡");
                countdownTextView.setBackgroundResource(R.drawable.shape_home_bule);
            } else if (differClockBean.getStatus() == 2) {//立即补签
                mDataLayout.setVisibility(View.GONE);
                mTip.setText(differClockBean.getClockTime());
                countdownTextView.setTextSize(19);
                countdownTextView.setText("立即补签");
                countdownTextView.setBackgroundResource(R.drawable.shape_differ_clock_yellow_yes);

            } else if (differClockBean.getStatus() == 3) {//打卡成功
                mDataLayout.setVisibility(View.VISIBLE);
                differ_title.setText("今日早起");
                differ_hour.setText(differClockBean.getGetUpTime());
                mTip.setText("长按图片分享给好友");
                countdownTextView.setTextSize(19);
                countdownTextView.setText("打卡成功");
                countdownTextView.setBackgroundResource(R.drawable.shape_home_no_bule);
            } else if (differClockBean.getStatus() == 4) {//距离打卡
                mDataLayout.setVisibility(View.GONE);
                mTip.setText(differClockBean.getClockTime());
                countdownTextView.startCountdown("距离早起打卡", differClockBean.getTime());
                countdownTextView.setTextSize(15);
                countdownTextView.setBackgroundResource(R.drawable.shape_differ_clock_yellow_yes);

            }
                fadeToMorningBackground();
                Toast.makeText(DifferClockActivity.this,"白天",Toast.LENGTH_SHORT).show();

            }




        // The image path is appended to the logged-in user's base URL, so MyApplication.userBean
        // must be set before any reply arrives. The placeholder shows until Glide has loaded the
        // image.
        Glide.with(mContext)
                .load(MyApplication.userBean.getBaseurl()+differClockBean.getImg())
                .placeholder(R.mipmap.task_sign)
                .into(mDifferIv);
        mName.setText("Hi,"+differClockBean.getNickName());//姓名
        mNameBottom.setText(differClockBean.getTitle());
        differ_bottom_tip.setText(differClockBean.getDesc());//底部描述
        mYearDay.setText(differClockBean.getYear());
        mDay.setText(differClockBean.getDay());//时间

        // Concatenating with an empty string passes a CharSequence, so setText never reads the
        // count as a string-resource id.
        mDayNumber.setText(""+differClockBean.getTotalNum());
    }

    @Override
    public void onSuccess(DifferSoonerBean datas) {
        // Reply to getDifferSooner, which the check-in button sends whatever status it shows. The
        // result is serialized with Gson as the "share" extra and opened with the same "testImg"
        // shared-element transition as the long press.
        Intent intent = new Intent();
        intent.setClass(this, DifferShareActivity.class);
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(this, mDifferIv, "testImg");
        intent.putExtra("share", new Gson().toJson(datas));
        startActivity(intent, options.toBundle());
    }


    /**
     * 早睡切换背景
     */
    private void fadeToNightBackground(){

        mTitle.setText("早睡打卡");

        // Replaced at once by the transition below. The fade runs 1000 ms from mMorningBg to mNightBg.
        mBgLayout.setBackgroundResource(R.mipmap.differ_bg);
        mRightIv.setBackgroundResource(R.mipmap.differ_white_icon);
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{mMorningBg, mNightBg});
        mBgLayout.setBackgroundDrawable(transition);
        transition.startTransition(1000);
        // Set only here and in fadeToMorningBackground.
        isMorningBackground = 0;

    }

    /**
     * 早起切换背景
     */
    private void fadeToMorningBackground(){

        mTitle.setText("早起打卡");
        // Replaced at once by the transition below, as in fadeToNightBackground.
        mBgLayout.setBackgroundResource(R.mipmap.differ_bg_3);
        mRightIv.setBackgroundResource(R.mipmap.differ_night_icon);
        // Reverse of fadeToNightBackground: fades mNightBg back to mMorningBg over 1000 ms.
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{mNightBg, mMorningBg});
        mBgLayout.setBackgroundDrawable(transition);
        transition.startTransition(1000);
        isMorningBackground = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //最好重新设置数据
        if (differClockBean != null) type = differClockBean.getType();
        getDifferClock();
    }

    /**
     * No progress indicator, load error or other presenter result is acted on here. A failed
     * request leaves the last shown data in place.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(Throwable e) {

    }

    @Override
    public void onSuccess1(DifferChangeBean dataBeans) {

    }

    @Override
    public void onSuccess2(BaseBean datas) {

    }
}
