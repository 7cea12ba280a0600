/*
 * Collects feedback text and a phone number and submits them through FeedBackPresentImpl; a
 * title-bar icon opens FeedBackMsgActivity. initData styles the title bar, caps the input at
 * maxLength and keeps mCountTv showing the current length. Submit checks that the content is
 * present, then that the phone is present and valid by VerifyUtils.isPhoneNum. It then sends a
 * contact/content/userId map through ParamUtil.getParam. On success newDatas shows a tip, then
 * hides the keyboard and closes after a delay, as the back button also does; a failure shows the
 * throwable's message.
 */
package com.example.walking_punch.ui.me;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.me.present.FeedBackPresentImpl;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.SoftKeyboardUtils;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.utils.VerifyUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能: 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements SplashView<BaseBean> {
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.title_iv_right)
    ImageView mRightIv;
    @BindView(R.id.title_layout_right)
    RelativeLayout mTitleRight;
    @BindView(R.id.re_title)
    RelativeLayout mTitleBar;

    @BindView(R.id.input_et2)
    EditText mInputEt;

    @BindView(R.id.count_tv2)
    TextView mCountTv;
    @BindView(R.id.mobile_et)
    TextView mPhone;

    /**
     * This value sets both the input filter and the counter's denominator; for example, 12 typed
     * characters show as 12/60.
     */
    private int maxLength = 60;

    FeedBackPresentImpl feedBackPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData() {
        mTitleBar.setBackgroundResource(R.color.white);
        mTitle.setText("意见反馈");
        mTitleRight.setVisibility(View.VISIBLE);
        mRightIv.setVisibility(View.VISIBLE);
        mRightIv.setBackgroundResource(R.mipmap.feedback_msg_icon);

        feedBackPresent = new FeedBackPresentImpl(this,this);
        // Only afterTextChanged acts. mCountTv keeps its layout text until the first edit, because
        // nothing sets it here.
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mCountTv.setText(s.length() + "/" + maxLength);
            }
        });
        // LengthFilter cuts typed or pasted text at 60 characters, so the counter never goes past
        // 60/60.
        mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @OnClick({R.id.title_layout_back, R.id.title_iv_right, R.id.submit_feed})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_right:
                startActivity(new Intent(this,FeedBackMsgActivity.class));
                break;
            case R.id.title_layout_back:
                // A new Handler made on the main thread runs this 500 ms later. The keyboard is
                // hidden before finishing, and if hiding throws, the catch still finishes the
                // activity.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            SoftKeyboardUtils.hideSoftKeyboard(FeedBackActivity.this);
                            finish();
                        } catch (Exception e) {
                            finish();
                        }
                    }
                }, 500);
                break;
            case R.id.submit_feed:
                // Trimmed, so text of only whitespace counts as empty and is rejected.
                String content = mInputEt.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showTip("请输入反馈内容");
                    return;
                }
                // The phone is trimmed too. Each of the three branches either shows its own tip or
                // sends the request; only a present, valid number reaches the presenter.
                String phone = mPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showTip("手机号不能为空");
                } else if (!VerifyUtils.isPhoneNum(phone)) {
                    ToastUtil.showTip("手机号格式不正确");
                } else {
                    Map map = new HashMap();
                    map.put("contact",phone);
                    map.put("content",content);
                    map.put("userId", SharedPreferenceHelper.getUerID(this));
                    feedBackPresent.index(ParamUtil.getParam(map));
                }
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void newDatas(BaseBean bean) {
        ToastUtil.showTip("提交成功，等待反馈");
        // The 1000 ms delay leaves time for the success tip before the screen closes; the keyboard
        // is handled as on the back path.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    SoftKeyboardUtils.hideSoftKeyboard(FeedBackActivity.this);
                    finish();
                } catch (Exception e) {
                    finish();
                }
            }
        }, 1000);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        // The exception's own message is shown to the user as is.
        ToastUtil.showTip(throwable.getMessage());
    }
}
