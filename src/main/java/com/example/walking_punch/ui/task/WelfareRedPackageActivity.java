/*
 * Shows a red-envelope draw screen with the remaining draw count, a title, scrolling win notices
 * and a list of envelopes. getRedDraw loads it at start, on pull-to-refresh and on each resume,
 * and newDatas fills the views and stores drawTimes. Item clicks send a join request whose type
 * depends on the item's position type and on drawTimes, and a successful join reloads the screen.
 * The collapsing app bar fades the title in and allows pull-to-refresh only when fully expanded.
 */
package com.example.walking_punch.ui.task;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.adapter.WelfareRedPackageAdapter;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.RedDrawBean;
import com.example.walking_punch.bean.RedDrawDetailBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.task.present.RedDrawPresent;
import com.example.walking_punch.mvp.task.view.RedDrawView;
import com.example.walking_punch.netdata.retrofit.ApiException;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WelfareRedPackageActivity extends BaseActivity implements RedDrawView {
    @BindView(R.id.tv_banner)
    TextBannerView textBannerView;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.my_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.welfare_red_package_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.lucky_draw_today_number)
    TextView lucky_draw_today_number;
    @BindView(R.id.every_12_hours)
    TextView every_12_hours;
    WelfareRedPackageAdapter adapter;
    RedDrawPresent redDrawPresent;
    /**
     * The draw count from the latest newDatas, and 0 before any response. Both the item click and
     * the count click read it.
     */
    private int drawTimes;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare_red_package;
    }

    @Override
    protected void initData() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fraction runs from 0 when the bar is expanded to 1 when it is fully collapsed.
                // For example, an offset of -150 with a scroll range of 300 gives 0.5, so the
                // black title is drawn at alpha 127.
                float fraction = Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange();
                mTitle.setTextColor(changeAlpha(getResources().getColor(R.color.black), fraction));
                // Pull-to-refresh is allowed only when the bar is fully expanded, so a downward
                // pull first expands the header.
                smartRefreshLayout.setEnableRefresh(verticalOffset == 0);
            }
        });
        // The refresh header is drawn without pushing the list down.
        smartRefreshLayout.setEnableHeaderTranslationContent(false);
        redDrawPresent = new RedDrawPresent(this);
        adapter = new WelfareRedPackageAdapter(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getRedDraw();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        getRedDraw();
        adapter.setOnItemClickListener(new WelfareRedPackageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, int typePosition) {
                // Items of position type 0 send type 2 when no draws are left and type 1
                // otherwise. Every other position type sends type 3.
                if (typePosition == 0) {
                    if (drawTimes == 0) {
                        getRedDrawJoin(id, 2);
                    } else {
                        getRedDrawJoin(id, 1);
                    }
                } else {
                    getRedDrawJoin(id, 3);
                }
            }
        });
    }

    public void getRedDraw() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUerID(this));
        redDrawPresent.getRedDraw(ParamUtil.getParam(params));
    }

    /**
     * Builds the join request from the stored user id, the envelope id and the chosen type. The
     * result comes back through onSuccess or showLoadFailMsg.
     */
    public void getRedDrawJoin(int redEnvelopeId, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUerID(this));
        params.put("redEnvelopeId", redEnvelopeId);
        params.put("type", type);
        redDrawPresent.getRedDrawJoin(ParamUtil.getParam(params));
    }

    @OnClick({R.id.title_iv_back, R.id.lucky_draw_today_number})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.lucky_draw_today_number:
                // The count click does something only at zero draws, when it opens the full-screen
                // dialog; otherwise it is ignored.
                if (drawTimes == 0) {
                    showNoDrawsDialog();
                }
                break;
        }
    }

    /**
     * argb 按比例设置透明度
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Only alpha is scaled, and the colour channels are kept. For example, alpha 255 with
        // fraction 0.4 becomes (int) 102.0, which is 102.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void newDatas(RedDrawBean redDrawBean) {
        // Stops the refresh spinner as successful before the data is applied, whether the load
        // came from a pull, a resume or a join.
        smartRefreshLayout.finishRefresh(true);
        drawTimes = redDrawBean.getDrawTimes();
        lucky_draw_today_number.setText(redDrawBean.getDrawTimes() + "次");
        every_12_hours.setText(redDrawBean.getTitle());
        List<String> list = new ArrayList<>();
        // Each notice gets a fixed prefix before it goes to the banner.
        for (String string : redDrawBean.getWinNoticeList()) {
            list.add("公告：" + string);
        }
        textBannerView.setDatasWithDrawableIcon(list, 2);
        // The adapter gets the new envelope list, including after each successful join.
        adapter.loadData(redDrawBean.getRedEnvelopeList());
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        ToastUtil.showTip("报名成功");
        // Reloads so the count and the list show the state after joining.
        getRedDraw();
    }

    @Override
    public void onSuccess1(RedDrawDetailBean redDrawDetailBean) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        // Ends a spinner the failed load started and says why (a server's own message
        // ApiException has shown already).
        smartRefreshLayout.finishRefresh(false);
        if (!(throwable instanceof ApiException)) ToastUtil.showTip(throwable.getMessage());
    }

    private void showNoDrawsDialog() {
        // The dialog fills the screen with a transparent window and cannot be closed by back or by
        // an outside touch. Only the click on R.id.layout dismisses it.
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.dialog_add_red_package_layout, null);
        dialog.setContentView(root);
        RelativeLayout yellow = dialog.findViewById(R.id.dialog_yellow_layout);
        RelativeLayout video = dialog.findViewById(R.id.dialog_video_layout);
        // The cast requires each layout's background to be a GradientDrawable. Fill and stroke get
        // the same colour, so the 1-pixel stroke does not show as a separate border.
        GradientDrawable yellowBackground = (GradientDrawable) yellow.getBackground();
        yellowBackground.setColor(Color.parseColor("#FFEC9F"));
        yellowBackground.setStroke(1, Color.parseColor("#FFEC9F"));
        yellowBackground.setCornerRadius(10);
        GradientDrawable videoBackground = (GradientDrawable) video.getBackground();
        videoBackground.setColor(Color.parseColor("#A4E9FF"));
        videoBackground.setStroke(1, Color.parseColor("#A4E9FF"));
        videoBackground.setCornerRadius(10);
        dialog.findViewById(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner runs only while the screen is in front; onStop halts it. autoRefresh starts a
        // reload on each resume.
        textBannerView.startViewAnimator();
        smartRefreshLayout.autoRefresh();
    }


    @Override
    protected void onStop() {
        super.onStop();
        textBannerView.stopViewAnimator();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the adapter's timers when the screen is destroyed.
        adapter.cancelAllTimers();
    }
}
