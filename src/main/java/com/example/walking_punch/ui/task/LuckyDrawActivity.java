/*
 * Runs a free lucky-draw wheel screen. initData asks the presenter for the wheel cells, winner
 * notices, remaining count, badge states and invite progress, and newDatas fills the panel, the
 * scrolling banner, the four milestone badges and the invite slots from that reply. A tap on the
 * wheel's start button asks the presenter for a draw, unless the last draw reply came less than
 * five seconds ago. onSuccess then starts the spin, and scheduleStop waits until five seconds
 * after that reply before stopping on a cell picked from the prize type, then resets the panel one
 * second after the stop animation ends. Badge animators repeat forever and are kept in tadas so
 * onDestroy can cancel them.
 */
package com.example.walking_punch.ui.task;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.adapter.InviteAdapter;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.DialBeginBean;
import com.example.walking_punch.bean.LuckyBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.task.present.LuckyDrawPresentImpl;
import com.example.walking_punch.mvp.task.view.LuckyDrawView;
import com.example.walking_punch.utils.AnimationUtil;
import com.example.walking_punch.utils.RecyclerViewSpacesItemDecoration;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.lwang.library.ItemDataBean;
import com.lwang.library.LuckyPanelView;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 免费抽奖
 */

public class LuckyDrawActivity extends BaseActivity implements LuckyDrawView {


    @BindView(R.id.tv_banner)
    TextBannerView textBannerView;

    @BindView(R.id.lucky_panel_view)
    LuckyPanelView luckyPanelView;

    @BindView(R.id.remaining_numbe)
    TextView remaining_numbe;

    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.title_layout_right)
    RelativeLayout mRightTitle;

    @BindView(R.id.title_tv_right)
    TextView mRightTitleTv;

    /**
     * Order matters: indexes 0 to 3 are the draw_5, draw_30, draw_60 and draw_100 badges, matched
     * by position to the extra list in newDatas and by draw count in onSuccess.
     */
    @BindViews({R.id.draw_5, R.id.draw_30, R.id.draw_60, R.id.draw_100})
    List<ImageView> imageViews;

    //转盘数据集合
    private List<ItemDataBean> list = new ArrayList<>();

    //每次抽奖时间
    private long drawTime;

    /**
     * Created in initData with this screen as its view; every request from this screen goes
     * through it.
     */
    LuckyDrawPresentImpl luckyDrawPresent;
    /**
     * Static, so it lives as long as the process and is shared by every instance; the stop
     * runnables it holds can run after the screen has gone, which is why the first one checks
     * isFinishing.
     */
    private static Handler handler = new Handler();

    /**
     * Nine invite slots built in newDatas and shown by showInvite; null until the first reply,
     * which showInvite guards through dialInviteBean.
     */
    List<LuckyBean.DialInviteBean.InviteListBean> listBeans;
    LuckyBean.DialInviteBean dialInviteBean;
    /**
     * The badges' endless animations, cancelled when the screen is destroyed.
     */
    private List<ObjectAnimator> tadas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lucky_draw;
    }

    @Override
    protected void initData() {
        mTitle.setText("免费抽奖");
        mRightTitle.setVisibility(View.VISIBLE);
        mRightTitleTv.setText("规则");
        luckyDrawPresent = new LuckyDrawPresentImpl(this, this);
        // Only userId is sent; the same map is captured by the start listener below and reused for
        // every draw request.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userId", SharedPreferenceHelper.getUerID(this));
        luckyDrawPresent.getLucky(ParamUtil.getParam(stringObjectMap));

        luckyPanelView.setOnStartClickListener(new LuckyPanelView.OnStartClickListener() {
            @Override
            public void onStartClick() {
                // drawTime is 0 before the first draw, so the first tap always passes; a later tap
                // within 5000 ms of the last draw reply only gets a toast.
                if (System.currentTimeMillis() - drawTime < 5000) {
                    Toast.makeText(LuckyDrawActivity.this, "心急吃不了热豆腐，请5秒后再点击哦", Toast.LENGTH_SHORT).show();
                    return;
                }

                //如果当前转盘没有滚动，则开始滚动
                if (!luckyPanelView.isGameRunning()) {
                    // Only asks the server; the wheel starts spinning in onSuccess once the reply
                    // arrives, so a failed request leaves it idle.
                    luckyDrawPresent.getLuckyData(ParamUtil.getParam(stringObjectMap));
                }
            }
        });
    }

    /**
     * The back, rule and invite views all reach this one handler through the generated binding.
     */
    @OnClick({R.id.title_layout_back, R.id.title_layout_right, R.id.lucky_draw_invite_iv})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.title_layout_right:
                showRule();
                break;
            case R.id.lucky_draw_invite_iv:
                showInvite();
                break;
        }
    }


    @Override
    protected void onResume() {
        // The banner runs only while the screen is in front: started here and stopped in onStop.
        super.onResume();
        //开始轮播
        textBannerView.startViewAnimator();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止轮播
        textBannerView.stopViewAnimator();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The badge animators repeat forever, so without this loop they would keep running on the
        // views of a destroyed screen.
        for (ObjectAnimator tada : tadas) {
            tada.cancel();
        }
    }


    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    /**
     * Failures are ignored, so the wheel and counts keep whatever they showed before.
     */
    @Override
    public void showLoadFailMsg(Throwable e) {

    }

    @Override
    public void newDatas(LuckyBean luckyBean) {
        // A reply that lands after the screen has gone starts no animation.
        if (isDestroyed()) return;
        // Each wheel cell gets the title and an image URL made by prefixing the stored user bean's
        // base URL to the relative path; cells are appended in reply order, which fixes the
        // indexes that pickStopIndex returns.
        if (luckyBean.getDialList().size() > 0) {
            for (int i = 0; i < luckyBean.getDialList().size(); i++) {
                list.add(new ItemDataBean(luckyBean.getDialList().get(i).getTitle(), MyApplication.userBean.getBaseurl() + luckyBean.getDialList().get(i).getImg()));
            }
        }
        // The three drawables are the start button, the normal cell background and the highlighted
        // cell background, passed in that order.
        luckyPanelView.setItemData(list, getResources().getDrawable(R.mipmap.bg_lucky_draw_btn), getResources().getDrawable(R.mipmap.lucky_prize_bg_normal)
                , getResources().getDrawable(R.mipmap.lucky_prize_bg_focused));
        List<String> strings = new ArrayList<>();
        for (LuckyBean.NoticeListBean noticeListBean : luckyBean.getNoticeList()) {
            // Each notice becomes "恭喜<title>获得<desc>!" and rolls in the banner behind the horn
            // icon, left-aligned.
            strings.add("恭喜" + noticeListBean.getTitle() + "获得" + noticeListBean.getDesc() + "!");
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.lucky_draw_horn);
        textBannerView.setDatasWithDrawableIcon(strings, drawable, 12, Gravity.LEFT);

        remaining_numbe.setText("剩余抽奖次数：" + luckyBean.getTimes() + "  | 额外奖励");


        // The extra list is matched by position to imageViews: an entry with status 1 starts an
        // endless AnimationUtil.tada animation on the badge at the same index, so entry 2 animates
        // the draw_60 badge.
        for (int i = 0; i < luckyBean.getExtraList().size(); i++) {
            if (luckyBean.getExtraList().get(i).getStatus() == 1) {
                ObjectAnimator tada = AnimationUtil.tada(imageViews.get(i));
                tada.setRepeatCount(ObjectAnimator.INFINITE);
                tada.start();
                tadas.add(tada);
            }

        }


        // Kept for showInvite, which reads the invited and total counts from it.
        dialInviteBean = luckyBean.getDialInvite();


        // Starts with nine "待邀请" placeholders with empty avatars, then overlays invitees in order;
        // with 3 invitees, slots 0 to 2 show them and slots 3 to 8 stay placeholders.
        listBeans = new ArrayList<>();
        for (int i = 0; i < 9; i++) {//循环队列9个为默认值
            LuckyBean.DialInviteBean.InviteListBean inviteListBean = new LuckyBean.DialInviteBean.InviteListBean();
            inviteListBean.setAvatar("");
            inviteListBean.setNickName("待邀请");
            listBeans.add(inviteListBean);
        }
        for (int i = 0; i < luckyBean.getDialInvite().getInviteList().size(); i++) {
            // replaceAll swaps every element equal to the slot-i placeholder for the i-th invitee,
            // so the list fills from the front.
            Collections.replaceAll(listBeans, listBeans.get(i), luckyBean.getDialInvite().getInviteList().get(i));
        }
    }


    @Override
    public void onSuccess(DialBeginBean dialBeginBean) {
        // A reply that lands after the screen has gone starts no spin or animation.
        if (isDestroyed()) return;
        // Set on the server reply, not on the click, so both the cooldown and the delay in
        // scheduleStop count from here.
        drawTime = System.currentTimeMillis();
        //开始游戏
        luckyPanelView.startGame();
        // Called right after drawTime is set, so the elapsed time in scheduleStop is close to 0
        // and the stop comes about 5000 ms later.
        scheduleStop(dialBeginBean.getType());

        // The reply's times is the new remaining count after this draw.
        remaining_numbe.setText("剩余抽奖次数：" + dialBeginBean.getTimes() + "  | 额外奖励");

        // The number of draws made is read as 100 minus those remaining; reaching exactly 5, 30,
        // 60 or 100 starts the matching badge. Example: 70 left gives 30, which animates
        // imageViews index 1.
        if (100 - dialBeginBean.getTimes() == 30) {
            ObjectAnimator tada = AnimationUtil.tada(imageViews.get(1));
            tada.setRepeatCount(ObjectAnimator.INFINITE);
            tada.start();
            tadas.add(tada);
        } else if (100 - dialBeginBean.getTimes() == 60) {
            ObjectAnimator tada = AnimationUtil.tada(imageViews.get(2));
            tada.setRepeatCount(ObjectAnimator.INFINITE);
            tada.start();
            tadas.add(tada);
        } else if (100 - dialBeginBean.getTimes() == 100) {
            ObjectAnimator tada = AnimationUtil.tada(imageViews.get(3));
            tada.setRepeatCount(ObjectAnimator.INFINITE);
            tada.start();
            tadas.add(tada);
        } else if (100 - dialBeginBean.getTimes() == 5) {

            ObjectAnimator tada = AnimationUtil.tada(imageViews.get(0));
            tada.setRepeatCount(ObjectAnimator.INFINITE);
            tada.start();
            tadas.add(tada);
        }

    }


    /**
     * Delays the stop so that it comes 5000 ms after drawTime: 200 ms elapsed gives a 4800 ms
     * delay, and 6000 ms elapsed gives no delay.
     */
    private void scheduleStop(final int prizeType) {
        //获取当前时间离点击转盘之间的差值，若小于5秒，则延迟触发点击
        long delay = 0;
        long time = System.currentTimeMillis() - drawTime;
        if (time < 5000) {
            delay = 5000 - time;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the stop when the screen is closing.
                if (isFinishing()) {
                    return;
                }

                //设置需要停留的位置后开始执行结束动画，传入的index为 list的下标
                luckyPanelView.tryToStop(pickStopIndex(prizeType));

                //监听动画结束
                luckyPanelView.setGameListener(new LuckyPanelView.LuckyMonkeyAnimationListener() {
                    @Override
                    public void onAnimationEnd() {
                        //1s后重置状态
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Leaves the result on show for one second before the panel goes
                                // back to its idle state.
                                luckyPanelView.reset();
                            }
                        }, 1000);
                    }
                });


            }
        }, delay);
    }

    /**
     * 规则
     */
    private void showRule() {
        // A full-screen dialog with a transparent window background, so only the inflated layout
        // is drawn; back presses and outside taps are disabled, which leaves the close view as the
        // only way out.
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.dialog_lucky_rule_layout, null);
        dialog.setContentView(relativeLayout);
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        dialogWindow.setAttributes(lp);

        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * 邀请
     */
    private void showInvite() {
        // Shows nothing until newDatas has run, because listBeans and dialInviteBean are only set
        // there.
        if (dialInviteBean == null) return;
        // Built like the rule dialog: full screen, transparent and closed only by close_iv.
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.dialog_lucky_draw_invite_layout, null);
        dialog.setContentView(relativeLayout);
        RecyclerView recyclerView = dialog.findViewById(R.id.dialog_recycle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A zero change duration turns off the cross-fade when an item changes.
        recyclerView.getItemAnimator().setChangeDuration(0);
        HashMap map = new HashMap();
        // Passes a right spacing of 23 to the spacing decoration under the key right_decoration.
        map.put("right_decoration", 23);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        recyclerView.setLayoutManager(linearLayoutManager);
        // Shows listBeans as built in newDatas: invitees first, then the remaining placeholders.
        InviteAdapter inviteAdapter = new InviteAdapter(this, listBeans);
        recyclerView.setAdapter(inviteAdapter);
        TextView been_invite = dialog.findViewById(R.id.been_invite_number);
        been_invite.setText("已经邀请" + dialInviteBean.getInviteNum() + "人");
        TextView still_invite = dialog.findViewById(R.id.still_invite_number);
        // Remaining is total minus invited: a total of 9 with 3 invited shows "还需邀请6人".
        still_invite.setText("还需邀请" + (dialInviteBean.getTotalInvite() - dialInviteBean.getInviteNum()) + "人");
        ProgressBar progressBar = dialog.findViewById(R.id.progress_dialog);
        // Progress is the raw invite count, measured against the bar's max from the layout.
        progressBar.setProgress(dialInviteBean.getInviteNum());
        dialog.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        dialogWindow.setAttributes(lp);

        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }



    // 将奖品类型映射为转盘上的停留位置
    private int pickStopIndex(int prizeType) {
        // Turns the server's prize type into a cell index in list: type 1 picks one of 1, 5 or 7,
        // type 2 picks 0 or 3, type 3 picks 4 or 6, type 4 is always 2, and any other value is
        // used as the index itself.
        Random random = new Random();
        int num = 0;
        switch (prizeType) {
            case 1:
                int[] one = new int[]{1, 5, 7};
                // nextInt(3) gives 0 to 2, so each of the three cells is equally likely.
                num = random.nextInt(3);
                return one[num];
            case 2:
                int[] two = new int[]{0, 3};
                num = random.nextInt(2);
                return two[num];
            case 3:
                int[] three = new int[]{4, 6};
                num = random.nextInt(2);
                return three[num];
            case 4:
                return 2;
            default:
                return prizeType;
        }
    }
}
