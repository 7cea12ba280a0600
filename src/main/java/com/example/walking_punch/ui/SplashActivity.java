/*
 * Starts the app. It sends a login request with the ROM brand, a device id and the platform name,
 * and separately waits three seconds before opening MainActivity. The presenter answers through
 * newDatas, which stores the user in MyApplication and in preferences, or through showLoadFailMsg,
 * which finishes this activity. Each delayed jump checks isFinishing, so a failed login stops it.
 * On the first launch for three channels, an agreement dialog must be accepted before the timer
 * starts; a saved dialog flag of 1 skips that step on later launches.
 */
package com.example.walking_punch.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.ActivateBean;
import com.example.walking_punch.constant.ChatApi;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.present.SplashPresentImpl;
import com.example.walking_punch.netdata.retrofit.ApiException;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.utils.RomUtils;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.SystemUtil;
import com.example.walking_punch.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动页界面
 */
public class SplashActivity extends BaseActivity implements SplashView<ActivateBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        // The activity is passed both as the context and as the SplashView that receives the login
        // result.
        SplashPresentImpl presenter = new SplashPresentImpl(SplashActivity.this, this);
        String deviceNumber = SystemUtil.getOnlyOneId(getApplicationContext());
        Map<String, Object> parames = new HashMap<>();
        parames.put("brand", RomUtils.getRomInfo().getName());
        parames.put("deviceNumber", deviceNumber);
        parames.put("phoneType", "Android");
        // Nothing waits on this request. The three-second timers below run on their own, and only
        // a failure, by finishing this activity, stops them.
        presenter.login(ParamUtil.getParam(parames));
        // 0 means no agreement flag has been saved yet. saveDialog(..., 1) records it so later
        // launches take the else branch straight to the timer.
        if (SharedPreferenceHelper.getDialog() == 0) {
            // Only these three channels must accept the agreement first. Every other channel is
            // marked as done without being asked.
            if (ChatApi.channelid.equals("1007") || ChatApi.channelid.equals("1013") || ChatApi.channelid.equals("1010")) {
                showAgreementDialog();
            } else {
                SharedPreferenceHelper.saveDialog(this, 1);
                // A 3000 ms delay posted on the decor view, so the jump runs on the main thread.
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A failed login has closed the splash: no main screen without a user.
                        if (isFinishing()) return;
                        // 跳转到主页面
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    }
                }, 3000);
            }
        } else {
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A failed login has closed the splash: no main screen without a user.
                    if (isFinishing()) return;
                    // 跳转到主页面
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                }
            }, 3000);
        }

    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showLoadFailMsg(Throwable t) {
        // Without a user the other screens cannot work, so the app closes with the reason (a
        // server's own message ApiException has shown already).
        if (!(t instanceof ApiException)) ToastUtil.showTip(t.getMessage());
        finish();
    }

    @Override
    public void newDatas(ActivateBean userBean) {
        // The user is kept in a static field on MyApplication for other screens;
        // TargetCardActivity builds image URLs from its base URL. The id goes to preferences,
        // where request parameters read it.
        MyApplication.userBean = userBean;
        SharedPreferenceHelper.saveUserID(this, userBean.getUserId() + "");
    }

    /**
     * Builds a full-screen agreement dialog from the layout's text and colors and links the part
     * between the first 《 and the last 》. The text must contain both marks, because the span
     * bounds come from them. Example: "同意《用户协议》" gives start 2+1=3 and end 7, so chars 3 to 6,
     * "用户协议", become red and clickable.
     */
    private void showAgreementDialog() {
        final Dialog agreementDialog = new Dialog(mContext, R.style.HelpDialog);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        agreementDialog.setContentView(inflater.inflate(R.layout.set_gold_alert_item2, null));
        TextView contentTv = agreementDialog.findViewById(R.id.content_tv);
        SpannableString formula = new SpannableString(contentTv.getText().toString());
        formula.setSpan(new ForegroundColorSpan(Color.RED),
                contentTv.getText().toString().indexOf("《") + 1,
                contentTv.getText().toString().lastIndexOf("》"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //可点击的文字
        formula.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getApplicationContext(), CommonWebViewActivity.class);
                // Channel 1010 opens its own local agreement page; every other channel shares the
                // default page.
                if (ChatApi.channelid.equals("1010")) {
                    intent.putExtra("url", "file:///android_asset/agree_private2.html");
                } else {
                    intent.putExtra("url", "file:///android_asset/agree_private.html");
                }
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Removes the link underline; the red color comes from the ForegroundColorSpan set
                // above.
                textPaint.setUnderlineText(false);
            }
        }, contentTv.getText().toString().indexOf("《") + 1,
                contentTv.getText().toString().lastIndexOf("》"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //配置给TextView
        contentTv.setHighlightColor(getResources().getColor(R.color.transparency));
        contentTv.setText(formula);
        // LinkMovementMethod is what sends taps to the ClickableSpan; without it, onClick never
        // fires. The transparent highlight above hides the press background.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        TextView contentTv1 = agreementDialog.findViewById(R.id.content_tv1);
        // The extra text line is shown only for channel 1010.
        if (ChatApi.channelid.equals("1010")) {
            contentTv1.setVisibility(View.VISIBLE);
        }

        agreementDialog.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining closes the splash, so the main screen is never opened.
                finish();
                agreementDialog.dismiss();
            }
        });
        agreementDialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acceptance is saved before the timer starts, so a later launch skips the dialog
                // even if the app closes during the wait.
                SharedPreferenceHelper.saveDialog(SplashActivity.this, 1);
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A failed login has closed the splash: no main screen without a user.
                        if (isFinishing()) return;
                        // 跳转到主页面
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    }
                }, 3000);
                agreementDialog.dismiss();
            }
        });

        Window dialogWindow = agreementDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        dialogWindow.setAttributes(lp);
        agreementDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps cannot close the dialog; only the two buttons do.
        agreementDialog.setCancelable(false);
        agreementDialog.setCanceledOnTouchOutside(false);
        agreementDialog.show();
    }

}
