/*
 * Binds a phone number to the user in two steps. The get-code tap validates the phone and asks the
 * presenter to send a code. The submit tap validates the phone again and checks for a non-empty
 * code, then sends userId, phone and code to the presenter's index. A code-send success reaches
 * onSuccess, which only shows a tip; a bind success reaches newDatas, which shows a tip and closes
 * the screen. Both taps go through checkedPhone, so a number that fails the checks is never sent.
 */
package com.example.walking_punch.ui.task;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.task.present.BingPhonePresentImpl;
import com.example.walking_punch.mvp.task.view.BingPhoneView;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.utils.VerifyUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机号: the phone gets a code (getCode), phone and code bind it (getBingPhone).
 */
public class BindPhoneActivity extends BaseActivity implements BingPhoneView, View.OnClickListener {

    EditText mPhone;
    EditText mCode;
    /**
     * Created in initData with this activity as its view, so its replies land in the callbacks
     * below.
     */
    BingPhonePresentImpl bingPhonePresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv_title)).setText("绑定手机号");
        mPhone = findViewById(R.id.bind_phone_et);
        mCode = findViewById(R.id.bind_code_et);
        findViewById(R.id.title_layout_back).setOnClickListener(this);
        findViewById(R.id.bind_get_code).setOnClickListener(this);
        findViewById(R.id.bind_submit).setOnClickListener(this);
        bingPhonePresent = new BingPhonePresentImpl(this, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.bind_get_code: {
                // A null phone means checkedPhone has already shown its tip, so nothing is sent.
                String phone = checkedPhone();
                if (phone != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", SharedPreferenceHelper.getUerID(this));
                    map.put("phone", phone);
                    bingPhonePresent.getCode(ParamUtil.getParam(map));
                }
                break;
            }
            // The phone is validated again on submit, so a number edited after the code was
            // requested is still checked.
            case R.id.bind_submit: {
                String phone = checkedPhone();
                if (phone == null) {
                    return;
                }
                // Trimmed, so a code made only of spaces counts as empty.
                String code = mCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showTip("验证码不能为空");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("userId", SharedPreferenceHelper.getUerID(this));
                map.put("phone", phone);
                map.put("code", code);
                bingPhonePresent.index(ParamUtil.getParam(map));
                break;
            }
        }
    }

    /**
     * The phone as FeedBackActivity checks it; null (after its tip) when empty or malformed.
     */
    private String checkedPhone() {
        // Trimming first keeps surrounding spaces from failing the format check or reaching the
        // request.
        String phone = mPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showTip("手机号不能为空");
        } else if (!VerifyUtils.isPhoneNum(phone)) {
            ToastUtil.showTip("手机号格式不正确");
        } else {
            return phone;
        }
        return null;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {//获取验证码
        ToastUtil.showTip("验证码已发送");
    }

    @Override
    public void newDatas(BaseBean baseBean) {//绑定手机号
        ToastUtil.showTip("绑定成功");
        // Closing on success returns the user to the previous screen.
        finish();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {

    }

    /**
     * The loading dialog comes from BaseActivity and wraps each request.
     */
    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }
}
