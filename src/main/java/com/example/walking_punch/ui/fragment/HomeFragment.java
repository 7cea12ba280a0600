/*
 * Home tab of the step app. It binds to a step-counting service and reads the step count from it.
 * A 3000 ms handler loop pushes any changed count to the server through homePresent and shows it.
 * Home data fetched by index() arrives as a HomeBean in newDatas, which fills walking time,
 * mileage and calories, shows or hides the reward buttons, and keeps the latest bean. Clicks
 * either open other screens or ask the presenter for rewards, and the reward callbacks open
 * DoubleAwardActivity. mStepSum is shared by the poll and every request that sends steps.
 * onDestroy stops the three handlers, the animation and the service binding.
 */
package com.example.walking_punch.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.Base2Fragment;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.HomeBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.event.NetworkEvent;
import com.example.walking_punch.mvp.home.present.HomePresentImpl;
import com.example.walking_punch.mvp.home.view.HomeView;
import com.example.walking_punch.ui.DoubleAwardActivity;
import com.example.walking_punch.ui.RedPacketActivity;
import com.example.walking_punch.ui.farm.FarmActivity;
import com.example.walking_punch.ui.home.DifferClockActivity;
import com.example.walking_punch.ui.home.InvitationActivity;
import com.example.walking_punch.ui.home.WalkChallengeActivity;
import com.example.walking_punch.ui.task.InterestingAnswerActivity;
import com.example.walking_punch.utils.AnimationUtil;
import com.example.walking_punch.utils.LogUtil;
import com.example.walking_punch.utils.NumAnim;
import com.example.walking_punch.utils.PollingUtil;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.utils.Utils;
import com.example.walking_punch.view.MySwipeRefreshLayout;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepManager;
import com.today.step.lib.TodayStepService;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public class HomeFragment extends Base2Fragment implements HomeView {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.stepTextView)
    TextView stepTextView;
    @BindView(R.id.farm_iv)
    ImageView farm_iv;//农场

    @BindView(R.id.home_invite_friends_iv)
    ImageView home_invite_friends_iv;//邀请好友
    @BindView(R.id.zao_wan_iv)
    ImageView zao_wan_iv;//找不同
    @BindView(R.id.top_icon)
    ImageView mTopIcon;//顶部背景图标
    @BindView(R.id.red_envelope)
    ImageView mRedEnevlop;//红包
    @BindView(R.id.shuffling_iv)
    ImageView mShufflingIv;//轮换图片

    @BindView(R.id.home_hour)
    TextView mHomeHour;//小时
    @BindView(R.id.home_minute)
    TextView home_minute;//分钟
    @BindView(R.id.home_mileage)
    TextView home_mileage;//行程
    @BindView(R.id.home_kilocalorie)
    TextView home_kilocalorie;//消耗
    @BindView(R.id.gold_1)
    TextView mGold1;//积分
    @BindView(R.id.steps_tip)
    TextView mStepsTip;//步数领取金币提示
    @BindView(R.id.exchangeCoin)
    TextView exchangeCoin;//积分兑换金币
    @BindView(R.id.random_gold)
    TextView random_gold;//随机积分
    @BindView(R.id.coinGetStatus)
    TextView coinGetStatus;//领取步数积分
    @BindView(R.id.refreshLayout)
    MySwipeRefreshLayout swipeRefreshLayout;

    /**
     * Binder proxy for the step service. It stays null until onServiceConnected, and the poll
     * skips its read while it is null.
     */
    private ISportStepInterface iSportStepInterface;
    /**
     * Last step count read from the service, sent as "steps" by index, exchange, award and
     * step-update requests. It is 0 until the first read, so an early index() reports 0.
     */
    private int mStepSum;
    /**
     * Message code for the step poll on mDelayHandler, so removeMessages can target just this
     * loop.
     */
    private static final int REFRESH_STEP_WHAT = 0;

    /**
     * Index of the side image now shown. It starts at 0, so the first tick shows the second image.
     */
    int shufflingIndex = 0;
    private int[] shufflingImages = {R.mipmap.shuffling1, R.mipmap.shuffling2, R.mipmap.shuffling3};
    /**
     * Delay in ms between two step reads, used by the first schedule and by every reschedule.
     */
    private long TIME_INTERVAL_REFRESH = 3000;

    /**
     * Built with no looper argument, so it uses the looper of the thread that creates the
     * fragment. It carries the refresh delays and the one-second timer.
     */
    private Handler mHandler = new Handler();
    /**
     * Always on the main looper, so the image rotation runs on the UI thread.
     */
    private Handler mPollingHandler = new Handler(Looper.getMainLooper());
    /**
     * The red envelope's endless animation and the step service's connection; onDestroy ends both.
     */
    private ObjectAnimator animator;
    private ServiceConnection stepConnection;

    /**
     * Created in initData. Every server request goes through it, and click handlers and
     * updateStepCount dereference it.
     */
    HomePresentImpl homePresent;
    /**
     * While true, timeRunable stops rescheduling itself.
     */
    private boolean isPause = false;

    /**
     * Latest home data from newDatas. It stays null until the first one arrives, which
     * onNetworkEvent checks before reloading.
     */
    private HomeBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // Only with stepSwitch 1 do pull-to-refresh open the red packet page, the timer run and
        // the images rotate. Otherwise (or with no user) these features are hidden and refresh is
        // switched off.
        if (MyApplication.userBean != null && MyApplication.userBean.getStepSwitch() == 1) {
            //下拉刷新 -- 跳转领取红包页面
            swipeRefreshLayout.setOnRefreshListener(new MySwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    LogUtil.d("==--", "完成");
                    // After 1 s the red packet page opens and the top icon shows again. onDown hid
                    // it while the user was pulling. onDestroy drops it if the tab goes first.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(getActivity(), RedPacketActivity.class);
                            startActivity(intent);
                            mTopIcon.setVisibility(View.VISIBLE);
                        }
                    }, 1000);
                }

                @Override
                public void onDown() {
                    // Hidden while the user pulls, so the top icon does not overlap the refresh
                    // indicator.
                    mTopIcon.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onFinshRefresh() {
                    // When the refresh ends without opening the page, the icon returns after the
                    // same 1 s delay.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mTopIcon.setVisibility(View.VISIBLE);
                        }
                    }, 1000);
                }
            });

            //计时
            mHandler.post(timeRunable);

            //轮换图片定时器
            PollingUtil pollingUtil = new PollingUtil(mPollingHandler);
            // PollingUtil is given mPollingHandler, the handler whose callbacks onDestroy clears.
            // That ties the rotation's life to the fragment.
            pollingUtil.startPolling(new Runnable() {
                @Override
                public void run() {
                    shufflingIndex++;
                    // The wrap bound 2 is the last index of shufflingImages, giving the cycle
                    // 0, 1, 2, 0. It must change if shufflingImages gets more or fewer images.
                    if (shufflingIndex > 2) {
                        shufflingIndex = 0;
                    }
                    // Shows the next image on each tick, e.g. index 2 wraps to 0 and shows
                    // shufflingImages[0].
                    mShufflingIv.setImageResource(shufflingImages[shufflingIndex]);
                    Log.e("MainActivity", shufflingIndex + "----------handler 定时轮询任务----------");
                }
            }, 10000, false);
        } else {
            // With refresh turned off, pulling never reaches the red packet page.
            swipeRefreshLayout.setRefreshEnabled(false);
            zao_wan_iv.setVisibility(View.INVISIBLE);//找不同
            mTopIcon.setVisibility(View.INVISIBLE);//首页顶部拆红包图标
            mRedEnevlop.setVisibility(View.INVISIBLE);//红包
            mShufflingIv.setVisibility(View.INVISIBLE);//轮换图片
            home_invite_friends_iv.setVisibility(View.GONE);//邀请好友
            // The farm button takes a different background when the other home features are
            // hidden.
            farm_iv.setBackgroundResource(R.mipmap.home_red_envelope_farm_btn2);
            mStepsTip.setVisibility(View.INVISIBLE);
        }
        // This runs in both branches, so the animation repeats until onDestroy even when
        // mRedEnevlop is invisible.
        startRedEnvelopeAnimation(mRedEnevlop);
    }

    /**
     * Builds a tada animator for the view and loops it forever. The reference is kept in animator
     * so onDestroy can cancel it.
     */
    private void startRedEnvelopeAnimation(View view) {
        animator = AnimationUtil.tada(view);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();

    }

    @Override
    protected void initData() {
        /**
         * 开启计步
         */
        TodayStepManager.startTodayStepService(getActivity().getApplication());
        // The service is started and then bound, so it is a started service and keeps running
        // after onDestroy unbinds.
        Intent intent = new Intent(getActivity(), TodayStepService.class);
        getActivity().startService(intent);
        // The connection is kept in stepConnection so onDestroy can unbind with the same object.
        getActivity().bindService(intent, stepConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Turns the raw binder into the AIDL interface that the poll reads from.
                iSportStepInterface = ISportStepInterface.Stub.asInterface(service);
                try {
                    // First read right after binding. updateStepCount then reports the count to
                    // the server and shows it.
                    mStepSum = iSportStepInterface.getCurrentTimeSportStep();
                    updateStepCount();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // The 3000 ms polling loop starts only once the service is bound (a reconnect
                // restarts it rather than adding another). Every later reschedule is done by
                // TodayStepCounterCall.
                mDelayHandler.removeMessages(REFRESH_STEP_WHAT);
                mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
            }

            // iSportStepInterface keeps its old proxy. Reads through a dead binder throw
            // RemoteException, which the poll catches while keeping the last count.
            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        }, Context.BIND_AUTO_CREATE);

        //积分
        AnimationUtil.floatAnim(mGold1, 100);
        AnimationUtil.floatAnim(exchangeCoin, 100);
        AnimationUtil.floatAnim(random_gold, 100);

        // The presenter is built before the first index(). That call sends mStepSum as it is now,
        // which is 0 unless the service callback has already run.
        homePresent=new HomePresentImpl(this,getActivity());
        index();
    }

    /**
     * Requests home data with the current steps and user id, wrapped by ParamUtil.getParam. It
     * does nothing when no user is logged in, so bean stays null and onNetworkEvent may retry
     * later.
     */
    private void index() {
        if(MyApplication.userBean==null){
            return;
        }
        Map  map=new HashMap<>();
        map.put("steps",mStepSum);
        map.put("userId",SharedPreferenceHelper.getUerID(getActivity()));
        homePresent.index(ParamUtil.getParam(map));
    }

    /**
     * Each case first passes through Utils.isClickAllowed. Navigation cases only open a screen.
     * Reward cases also need a logged-in user and send a request whose reply comes back through
     * the onSuccess callbacks.
     */
    @OnClick({R.id.zao_wan_iv, R.id.farm_iv, R.id.home_invite_friends_iv, R.id.exchangeCoin, R.id.home_step_challenge_iv, R.id.home_interesting_answer,
            R.id.coinGetStatus, R.id.gold_1, R.id.random_gold})
    void OnClick(View view) {
        // A fresh intent and map are built for every click. Navigation cases use only the intent
        // and request cases use only the map.
        Intent intent = new Intent();
        Map map=new HashMap();
        switch (view.getId()) {
            case R.id.zao_wan_iv://找不同
                // The click goes through only when isClickAllowed returns true.
                if (!Utils.isClickAllowed()) {
                    return;
                }
                intent.setClass(getActivity(), DifferClockActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.farm_iv://农场
                if (!Utils.isClickAllowed()) {
                    return;
                }
                intent.setClass(getActivity(), FarmActivity.class);
                startActivity(intent);
                break;
            case R.id.home_invite_friends_iv:
                if (!Utils.isClickAllowed()) {
                    return;
                }
                intent.setClass(getActivity(), InvitationActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.exchangeCoin://积分兑换金币
                if (!Utils.isClickAllowed()) {
                    return;
                }
                if(MyApplication.userBean==null){
                    return;
                }
                // Exchange sends the live step count along with the user id.
                map.put("steps",mStepSum);
                map.put("userId",SharedPreferenceHelper.getUerID(getActivity()));
                homePresent.getExchange(ParamUtil.getParam(map));
                break;
            case R.id.random_gold://随机积分
                if (!Utils.isClickAllowed()) {
                    return;
                }
                if(MyApplication.userBean==null){
                    return;
                }
                // Random reward needs only the user id, with no step count.
                map.put("userId",SharedPreferenceHelper.getUerID(getActivity()));
                homePresent.getRandom(ParamUtil.getParam(map));
                break;
            case R.id.gold_1://积分
                if (!Utils.isClickAllowed()) {
                    return;
                }
                if(MyApplication.userBean==null){
                    return;
                }
                map.put("userId",SharedPreferenceHelper.getUerID(getActivity()));
                homePresent.getHomeLottery(ParamUtil.getParam(map));
                break;
            // newDatas makes this label unclickable when coinGetStatus is 0, so taps reach here
            // only while the server reports the step goal met.
            case R.id.coinGetStatus://步数积分
                if (!Utils.isClickAllowed()) {
                    return;
                }
                if(MyApplication.userBean==null){
                    return;
                }
                map.put("steps",mStepSum);
                map.put("userId",SharedPreferenceHelper.getUerID(getActivity()));
                homePresent.getAward(ParamUtil.getParam(map));
                break;
            case R.id.home_step_challenge_iv://步数挑战
                if (!Utils.isClickAllowed()) {
                    return;
                }
                intent.setClass(getActivity(), WalkChallengeActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.home_interesting_answer://有趣冷知识问答
                if (!Utils.isClickAllowed()) {
                    return;
                }
                intent.setClass(getActivity(), InterestingAnswerActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }

    /**
     * Body of the step poll. On each REFRESH_STEP_WHAT it reads the count when the service is
     * bound. It always reschedules itself 3000 ms later, even when unbound, so the loop runs until
     * onDestroy clears mDelayHandler.
     */
    class TodayStepCounterCall implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == REFRESH_STEP_WHAT) {
                if (null != iSportStepInterface) {
                    // A failed read keeps the last count.
                    int step = mStepSum;
                    try {
                        step = iSportStepInterface.getCurrentTimeSportStep();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                    // Reports only on change: reads of 1200 and then 1200 send nothing, while 1200
                    // then 1250 sends one update and redraws.
                    if (mStepSum != step) {
                        mStepSum = step;
                        updateStepCount();
                    }
                }
                mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
            }
            // Returning false lets Handler also run its own handleMessage, which does nothing
            // here.
            return false;
        }
    }

    /**
     * Built with no looper argument, so it uses the creating thread's looper, with
     * TodayStepCounterCall as its callback.
     */
    private Handler mDelayHandler = new Handler(new TodayStepCounterCall());

    @Override
    public void newDatas(HomeBean bean) {
        // Kept so onNetworkEvent can tell whether home data has ever loaded.
        this.bean=bean;
        mStepsTip.setText(bean.getStepAwardDes());
        //局部变色
        SpannableStringBuilder ssMsg = new SpannableStringBuilder(mStepsTip.getText().toString());
        // Expects the text to hold "励" with a later "金". The red span starts just after the first
        // "励" and ends before the last "金". In "奖励50金币" only "50" turns red.
        ssMsg.setSpan(new ForegroundColorSpan(Color.RED), mStepsTip.getText().toString().indexOf("励") + 1, mStepsTip.getText().toString().lastIndexOf("金"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mStepsTip.setText(ssMsg);
        // The random reward always shows "?" until claimed, and each reload resets it.
        random_gold.setText("?");
        // Walking time is split as minutes, e.g. 135 gives hours "2" and minutes "15". These are
        // parsed back to floats for NumAnim.
        if (bean.getWalkingTime()>=60) {
             String hours = bean.getWalkingTime() / 60 + "";//时
             String minutes = bean.getWalkingTime() % 60 + "";//分
             NumAnim.startAnim(mHomeHour, Float.parseFloat(hours), 1000, 0);
             NumAnim.startAnim(home_minute, Float.parseFloat(minutes), 1000, 0);
        }else {
            // Below 60 no animation runs: 45 shows "0" hours and "45" minutes directly.
            mHomeHour.setText("0");
            home_minute.setText(""+bean.getWalkingTime());
        }

        home_mileage.setText(bean.getMileage()+"");
        home_kilocalorie.setText(bean.getCalorie()+"");//卡路里
        //随机积分
        if (bean.getIsRandom() == 1) {
            random_gold.setVisibility(View.VISIBLE);
        } else {
            random_gold.setVisibility(View.GONE);
        }
        //积分
        mGold1.setText(bean.getLotteryCoin()+"");
        //积分
        if (bean.getIsLottery() == 1) {
            mGold1.setVisibility(View.VISIBLE);
        }else {
            mGold1.setVisibility(View.GONE);
        }
        //积分兑换
        if (bean.getIsExchange() == 1) {
            exchangeCoin.setVisibility(View.VISIBLE);
        } else {
            exchangeCoin.setVisibility(View.GONE);
        }
        // The exchange amount is set even when the button is hidden, so it is already current if a
        // later reload shows it.
        exchangeCoin.setText(bean.getExchangeCoin() + "");
        //领积分
        if (bean.getCoinGetStatus() == 0) {
            coinGetStatus.setText("步数不达标请努力");
            coinGetStatus.setBackgroundResource(R.drawable.shape_home_no_bule);
            coinGetStatus.setClickable(false);
        } else {
            coinGetStatus.setText("领取积分");
            coinGetStatus.setBackgroundResource(R.drawable.shape_home_bule);
            coinGetStatus.setClickable(true);
        }
    }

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
    public void onSuccess(GoldBean bean) {
        // Reloads home data before showing the award, so the changed balances show when the user
        // comes back.
        index();
        DoubleAwardActivity.start(bean, getActivity(), "抽奖积分");
    }
    @Override
    public void onSuccess1(GoldBean bean) {
        // Shows the award with its label but does not reload home data.
        DoubleAwardActivity.start(bean, getActivity(), "随机积分");
    }
    @Override
    public void onSuccess2(GoldBean bean) {
        DoubleAwardActivity.start(bean, getActivity(), "步数积分");
    }
    @Override
    public void onSuccess3(GoldBean bean) {
        DoubleAwardActivity.start(bean, getActivity(), "领取步数奖励");
    }
    @Override
    public void onSuccess4(BaseBean bean) {
        // Only reloads home data, with no award screen.
        index();
    }
    /**
     * 更新显示步数
     */
    private void updateStepCount() {
        LogUtil.i("updateStepCount : " + mStepSum);
        if(MyApplication.userBean==null){
            return;
        }
        Map map=new HashMap();
        map.put("steps",mStepSum);
        map.put("userId",SharedPreferenceHelper.getUerID(getActivity()));
        homePresent.getStepsUpdate(ParamUtil.getParam(map));
        stepTextView.setText(mStepSum+"");
    }

    /**
     * 网络监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent event) {
        if (event.isAvailable()) {
            // 处理网络重新连接的情况
            if(bean==null){
                index();
            }
        } else {
            // 处理网络无法连接的情况
            LogUtil.d("==--", "网络无法连接");
            ToastUtil.showTip("网络无法连接");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPollingHandler.removeCallbacksAndMessages(null);
        mDelayHandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        if (animator != null) animator.cancel();
        if (stepConnection != null) getActivity().unbindService(stepConnection);
    }

    //计时
    private long currentSecond = 0;
    // 每秒累加计时的Runable
    private Runnable timeRunable = new Runnable() {

        @Override
        public void run() {
            // Each run adds one second, then posts itself 1000 ms later unless isPause is set.
            // onDestroy drops the pending run through mHandler.
            currentSecond += 1000;
            if (!isPause) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };
}
