/*
 * Runs a quiz screen: it registers on the EventBus, builds two presenters and asks the server for
 * the user's quiz status, which newDatas(AnswerBean) shows as balance, energy and a red-package
 * flag. Starting a challenge fetches questions that onSuccess hands to
 * DialogInterestingAnswerActivity, and an AnswerFinishEvent coming back over the bus opens a
 * result dialog whose button requests a reward. onSuccess2 either opens the coin-doubling action
 * dialog or just refreshes status. The other success callbacks, newDatas(GoldBean) and onSuccess3,
 * refresh status and dismiss mActionDialog. A step switch of 1 on MyApplication.userBean enables
 * the action dialogs and the explanation views.
 */
package com.example.walking_punch.ui.task;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.AnswerBean;
import com.example.walking_punch.bean.AnswerResultBean;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.QuestionsBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.event.AnswerFinishEvent;
import com.example.walking_punch.mvp.home.present.GoldDoublePresentImpl;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.task.present.AnswerPresentImpl;
import com.example.walking_punch.mvp.task.view.AnswerView;
import com.example.walking_punch.utils.AnimationUtil;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.view.DialogInterestingAnswer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InterestingAnswerActivity extends BaseActivity implements AnswerView, SplashView<GoldBean> {
    @BindView(R.id.interesting_answer_bg)
    public ImageView mBackgroundIv;
    @BindView(R.id.balance)
    TextView mBalance;
    @BindView(R.id.energy_value)
    TextView mEnergyValue;
    @BindView(R.id.answer_red_package)
    ImageView mRedPackage;
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.explain_tv)
    TextView explain_tv;
    @BindView(R.id.explain)
    TextView explain;
    @BindView(R.id.interesting_answer_iv)
    ImageView interesting_answer_iv;
    DialogInterestingAnswer dialogInterestingAnswer;
    /**
     * Holds the latest dialog from showActionDialog, so the success callbacks newDatas(GoldBean)
     * and onSuccess3 can dismiss it. The result dialog in showResultDialog is a separate local.
     */
    Dialog mActionDialog;
    /**
     * Sends the coin-doubling request, whose reply arrives in newDatas(GoldBean).
     */
    GoldDoublePresentImpl goldDoublePresent;
    /**
     * Sends the status, question, reward and energy requests for this screen, which reply through
     * the AnswerView callbacks.
     */
    AnswerPresentImpl answerPresent;
    /**
     * The current round's questions, kept after they are handed to the question screen because
     * onAnswerFinishEvent compares the correct-answer count against this list's size.
     */
    List<QuestionsBean.QuestionsListBean> listBeans = new ArrayList<>();
    /**
     * Last status flag from the server; 1 lets a red-package tap claim reward type 3, and any
     * other value only shows a tip.
     */
    private int isAnswerReward;
    /**
     * The red package's endless animation while the reward can be claimed.
     */
    private ObjectAnimator redPackageAnimator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interesting_answer;
    }

    /**
     * Registers on the bus before any round can start, so the finish event always has a receiver,
     * then fires the first status request.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        mTitle.setText("趣味答题");
        answerPresent = new AnswerPresentImpl(this, this);
        goldDoublePresent = new GoldDoublePresentImpl(this);
        getAnswer();
        // With any step switch other than 1, the explanation texts are hidden and the picture is
        // swapped for the variant without them.
        if (MyApplication.userBean.getStepSwitch()!=1){
            explain_tv.setVisibility(View.GONE);
            explain.setVisibility(View.GONE);
            interesting_answer_iv.setBackgroundResource(R.mipmap.interesting_answer_bg2_no);
        }

    }

    /**
     * Each request is built as a raw map holding the stored user id and passed through
     * ParamUtil.getParam before it reaches a presenter.
     */
    @OnClick({R.id.start_challenge, R.id.title_layout_back, R.id.answer_red_package, R.id.answer_energy_layout})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.start_challenge:
                Map map = new HashMap();
                map.put("userId", SharedPreferenceHelper.getUerID(this));
                answerPresent.getAnswerData(ParamUtil.getParam(map));
                break;
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.answer_red_package:
                // Claims only when the last status said the reward is ready, so a tap before then
                // sends no request.
                if (isAnswerReward == 1) {
                    getAnswerReward(3);
                } else {
                    ToastUtil.showTip("次数还未达到");
                }

                break;
            case R.id.answer_energy_layout:
                // The energy dialog (type 2) needs no GoldBean, so null is passed.
                if (MyApplication.userBean.getStepSwitch()==1){
                    showActionDialog(2, null);
                }

                break;
        }
    }

    /**
     * Clearing first stops a second round from adding to the first one's questions, which would
     * break the size check in onAnswerFinishEvent.
     */
    @Override
    public void onSuccess(QuestionsBean bean) {
        listBeans.clear();
        listBeans.addAll(bean.getQuestionsList());
        DialogInterestingAnswerActivity.start(this, listBeans);
    }

    @Override
    public void onSuccess1(AnswerResultBean bean) {

    }

    /**
     * Assumes the dialog that sent the doubling request is still referenced by mActionDialog.
     */
    @Override
    public void newDatas(GoldBean bean) {
        ToastUtil.showTip("领取成功");
        // Refreshes balance and energy after doubling. This expects mActionDialog to be the dialog
        // that triggered the request.
        getAnswer();
        mActionDialog.dismiss();
    }

    @Override
    public void newDatas(AnswerBean bean) {
        // A reply that lands after the screen has gone starts no animation.
        if (isDestroyed()) return;
        mBalance.setText(bean.getCoin() + "");
        mEnergyValue.setText(bean.getPhysical() + "");
        isAnswerReward = bean.getIsAnswerReward();
        // The last reply's animation stops first, so none stack or run on once the flag drops.
        if (redPackageAnimator != null) redPackageAnimator.end();
        if (bean.getIsAnswerReward() == 1) {
            // The animator repeats until the next reply or the screen's end.
            startRedPackageAnimator(mRedPackage);
        }
    }

    /**
     * With the step switch at 1 the earned coins are offered for doubling in dialog type 1;
     * otherwise the screen just refreshes balance and energy.
     */
    @Override
    public void onSuccess2(GoldBean bean) {//获取金币
        if (MyApplication.userBean.getStepSwitch()==1){
            showActionDialog(1, bean);
        }else {
            getAnswer();
        }

    }

    /**
     * The animator is kept in a field so a later status reply or onDestroy can stop it, since it
     * repeats forever.
     */
    private void startRedPackageAnimator(View view) {
        redPackageAnimator = AnimationUtil.tada(view);
        redPackageAnimator.setRepeatCount(ValueAnimator.INFINITE);
        redPackageAnimator.start();
    }

    @Override
    public void onSuccess3(BaseBean bean) {
        ToastUtil.showTip("充值成功");
        getAnswer();
        mActionDialog.dismiss();
    }

    /**
     * No failure message or progress is shown, so a failed request leaves the screen and any open
     * dialog as they were.
     */
    @Override
    public void showLoadFailMsg(Throwable e) {

    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * The blur is drawn while another screen, such as the question screen, covers this one.
     * DiskCacheStrategy.NONE keeps the blurred bitmap out of the disk cache, and the unblurred
     * image shows until the blur is ready.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //暂停时背景模糊
        String imageUri = "android.resource://" + getPackageName() + "/mipmap/interesting_answer_bg";
        Glide.with(this).load(imageUri).diskCacheStrategy(DiskCacheStrategy.NONE)
                .bitmapTransform(new CenterCrop(this),
                        new BlurTransformation(this))
                .placeholder(R.mipmap.interesting_answer_bg).into(mBackgroundIv);
    }

    /**
     * Called on the main thread when a round ends. A win needs every question right: with 3
     * questions, 3 correct gives type 1, while 2 correct gives type 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerFinishEvent(AnswerFinishEvent finishEvent) {
        if (finishEvent.getResult().getTrueNum() == listBeans.size()) {
            showResultDialog(1, finishEvent.getResult());//成功
        } else {
            showResultDialog(2, finishEvent.getResult());//失败
        }
        // Reloads the plain background without blur, undoing what onPause drew.
        String imageUri = "android.resource://" + getPackageName() + "/mipmap/interesting_answer_bg";
        Glide.with(this).load(imageUri)
                .placeholder(R.mipmap.interesting_answer_bg)
                .transform(new CenterCrop(this))
                .into(mBackgroundIv);
    }

    /**
     * Type 1 is a won round (rotating art and a claim button), and type 2 a lost one (falling crow
     * art and a consolation claim). The same type is sent as the reward type, so the server gets 1
     * or 2 from here.
     */
    private void showResultDialog(final int type, AnswerResultBean bean) {
        final Dialog resultDialog = new Dialog(InterestingAnswerActivity.this, R.style.HelpDialog);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_answer_achieve_layout,
                null);
        resultDialog.setContentView(layout);
        LinearLayout layout1 = resultDialog.findViewById(R.id.layout1);
        ImageView crow_iv = resultDialog.findViewById(R.id.crow_iv);
        ImageView dialog_animation = resultDialog.findViewById(R.id.dialog_animation);
        TextView dialog_name = resultDialog.findViewById(R.id.dialog_name);
        TextView gold_answer = resultDialog.findViewById(R.id.gold_answer);
        TextView text = resultDialog.findViewById(R.id.text);
        TextView draw_gold = resultDialog.findViewById(R.id.draw_gold);
        gold_answer.setText("+" + bean.getGetCoin());
        dialog_name.setText(bean.getNickName());
        if (type == 1) {
            layout1.setBackgroundResource(R.mipmap.answer_dialog_yes_bg);
            Animation rotate_anim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
            rotate_anim.setInterpolator(new LinearInterpolator());
            dialog_animation.startAnimation(rotate_anim);
            text.setText("恭喜你，完成本轮答题,共答对3题奖励积分：");
            draw_gold.setText("领取答题积分");
        } else {
            text.setText("哎呀呀，你在本轮答题中，未有回答正确题，挑战失败：");
            draw_gold.setText("领取安慰奖");
            layout1.setBackgroundResource(R.mipmap.answer_dialog_no_bg);
            crow_iv.setVisibility(View.VISIBLE);
            crow_iv.startAnimation(AnimationUtils.loadAnimation(this, R.anim.answer_translate));
        }
        // Claiming dismisses the dialog at once, without waiting for the reward reply.
        draw_gold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswerReward(type);
                resultDialog.dismiss();
            }
        });
        resultDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultDialog.dismiss();
            }
        });
        // Full screen with a fully transparent window background, so only the layout's
        // own art shows. Since it cannot be cancelled, only the close or claim buttons end it.
        Window window = resultDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        resultDialog.setCancelable(false);
        resultDialog.setCanceledOnTouchOutside(false);
        resultDialog.show();
    }


    /**
     * Type 1 offers to double the coins in bean and needs a non-null bean. Type 2 shows the energy
     * value now on screen and offers a refill. Each call replaces mActionDialog, so the success
     * callbacks dismiss only the newest one.
     */
    private void showActionDialog(final int type, GoldBean bean) {
        mActionDialog = new Dialog(InterestingAnswerActivity.this, R.style.HelpDialog);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_answer_achieve2_layout,
                null);
        mActionDialog.setContentView(layout);
        TextView dialog_answer_tip = mActionDialog.findViewById(R.id.dialog_answer_tip);
        TextView dialog_title = mActionDialog.findViewById(R.id.dialog_title);
        TextView energy_tv_1 = mActionDialog.findViewById(R.id.energy_tv_1);
        ImageView dialog_iv = mActionDialog.findViewById(R.id.dialog_iv);
        TextView dialog_yellow_tv = mActionDialog.findViewById(R.id.dialog_yellow_tv);
        TextView dialog_video_tv = mActionDialog.findViewById(R.id.dialog_video_tv);
        TextView dialog_number = mActionDialog.findViewById(R.id.dialog_number);
        if (type == 1) {//金币翻倍
            dialog_number.setText(bean.getGetCoin() + "金币");
            dialog_iv.setImageResource(R.mipmap.dialog_answer_2times);
            dialog_title.setText("您将获得：");
            dialog_answer_tip.setVisibility(View.VISIBLE);
            energy_tv_1.setVisibility(View.GONE);
            dialog_yellow_tv.setText("确认领取金币");
            dialog_video_tv.setText("观看视频领取翻倍");
        } else {
            dialog_number.setText(mEnergyValue.getText().toString());
            dialog_yellow_tv.setText("100金币充满能量槽");
            dialog_video_tv.setText("观看视频充满能量槽");
            dialog_title.setText("当前能量值：");
            dialog_iv.setImageResource(R.mipmap.dialog_recommend);
            energy_tv_1.setVisibility(View.VISIBLE);
            dialog_answer_tip.setVisibility(View.GONE);
        }
        // The main button does not close the dialog itself; it stays open until a success callback
        // dismisses it or the user presses close.
        mActionDialog.findViewById(R.id.dialog_yellow_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    getSubmit(bean.getGetCoin());
                } else {
                    getAnswerPhysical(2);
                }

            }
        });
        mActionDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActionDialog.dismiss();
            }
        });
        // Full screen, with a transparent window and no cancel, like the result dialog.
        Window window = mActionDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mActionDialog.setCancelable(false);
        mActionDialog.setCanceledOnTouchOutside(false);
        mActionDialog.show();
    }

    /**
     * Reward types sent from here are 1 or 2 from the result dialog and 3 from the red package.
     */
    private void getAnswerReward(int type) {
        Map map = new HashMap();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", type);
        answerPresent.getAnswerReward(ParamUtil.getParam(map));//领取红包
    }

    /**
     * Sends the coin amount shown in the doubling dialog.
     */
    public void getSubmit(int coin) {//金币翻倍
        Map map = new HashMap();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("coin", coin);
        goldDoublePresent.getGoldDouble(ParamUtil.getParam(map));
    }

    /**
     * Called from here only with type 2, from the energy dialog's main button.
     */
    public void getAnswerPhysical(int type) {//充值
        Map map = new HashMap();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", type);//充值体力
        answerPresent.getAnswerPhysical(ParamUtil.getParam(map));
    }

    /**
     * Refreshes status, which newDatas(AnswerBean) uses to restart or stop the red-package
     * animation.
     */
    public void getAnswer() {//答题状态
        Map map = new HashMap();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        answerPresent.getAnswer(ParamUtil.getParam(map));
    }

    /**
     * Unregistering lets the bus drop its hold on this activity, and the endless animator is
     * cancelled so it does not keep running on a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (redPackageAnimator != null) redPackageAnimator.cancel();
    }
}
