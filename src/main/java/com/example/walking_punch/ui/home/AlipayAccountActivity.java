/*
 * Collects an Alipay account and a real name and asks the presenter to bind them to the current
 * user. initData sets the title and creates the presenter, which reports back through the
 * SplashView callbacks below. The submit click validates the input, builds the request map and
 * calls getBindAli. No request is sent unless the account passes the email-or-phone check and the
 * name is non-empty.
 */
package com.example.walking_punch.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.present.IAlipayAccountPresentImpl;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.utils.VerifyUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝绑定
 */
public class AlipayAccountActivity extends BaseActivity implements SplashView<BaseBean> {
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.alipay_account_et)
    EditText mAlipayAccountEt;
    @BindView(R.id.real_name_et)
    EditText mName;
    IAlipayAccountPresentImpl alipayAccountPresent;

    @Override
    protected void initData() {
        mTitle.setText("支付宝绑定");
        // The activity is passed as both arguments: it is the context, and it is the view that
        // receives showProgress, newDatas and the failure callback.
        alipayAccountPresent=new IAlipayAccountPresentImpl(this,this);
    }

    @OnClick({R.id.title_layout_back,R.id.submit_tv})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.submit_tv:
                String aliAccount=mAlipayAccountEt.getText().toString();
                String realName=mName.getText().toString();
                // The checks run in order and stop at the first failure, so an invalid account
                // shows only the account tip even when the name is also empty.
                if (!isEmailOrPhone(aliAccount)){
                    ToastUtil.showTip("请输入正确的支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(realName)){
                    ToastUtil.showTip("请输入真实姓名");
                    return;
                }
                Map<String,Object> map=new HashMap<>();
                map.put("userId", SharedPreferenceHelper.getUerID(this));
                map.put("aliCode",aliAccount);
                map.put("name",realName);
                alipayAccountPresent.getBindAli(ParamUtil.getParam(map));
                break;
        }
    }

    /**
     * @return 类型：boolean 验证邮箱或手机
     */
    private boolean isEmailOrPhone(String account){
        // The account is accepted when either VerifyUtils check passes; the email test runs first,
        // then the phone-number test.
        if (VerifyUtils.isEmail(account)){
            return true;
        }
        if (VerifyUtils.isPhoneNum(account)){
            return true;
        }
        return false;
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
    public void newDatas(BaseBean result) {
        // On success the screen only shows a toast and stays open.
        ToastUtil.showTip("绑定成功");
    }

    @Override
    public void showLoadFailMsg(Throwable t) {
        ToastUtil.showTip(t.getMessage());
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_alipay_account;
    }
}
