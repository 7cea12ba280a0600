/*
 * Lets the user bind an invitation code. initData creates AddCodePresentImpl with this activity as
 * both context and SplashView callback. The submit click checks the input, the network and the
 * logged-in user, then passes a userId/inviteCode map, wrapped by ParamUtil.getParam, to the
 * presenter's index. The presenter answers through the four SplashView methods, but only newDatas
 * (a success tip) and showLoadFailMsg (a log line) do anything. mTitle and codeEditText are filled
 * by AddCodeActivity_ViewBinding.
 */
package com.example.walking_punch.ui.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.me.present.AddCodePresentImpl;
import com.example.walking_punch.utils.LogUtil;
import com.example.walking_punch.utils.NetworkUtil;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.view.CodeEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能: 邀请码
 */
public class AddCodeActivity extends BaseActivity implements SplashView<BaseBean> {

    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.add_code)
    CodeEditText codeEditText;
    AddCodePresentImpl addCodePresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_code;
    }

    @Override
    protected void initData() {
        mTitle.setVisibility(View.GONE);
        // OnClick calls index on this presenter, so initData must have run before a submit click
        // arrives.
        addCodePresent = new AddCodePresentImpl(this, this);
    }

    @OnClick({R.id.title_layout_back, R.id.add_submit})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.add_submit:
                // The checks run in order: empty code, then network, then user; the first failure
                // stops the submit. The text is not trimmed, so a code of only spaces passes this
                // check.
                if (TextUtils.isEmpty(codeEditText.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "邀请码为空", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!NetworkUtil.isNetworkAvailable(this)) {
                    ToastUtil.showTip("网络连接不可用，请检查网络");
                    return;
                }
                // With no user object the click just returns: no request and no message.
                if (MyApplication.userBean == null) {
                    return;
                }
                Map map = new HashMap();
                map.put("userId", SharedPreferenceHelper.getUerID(this));
                map.put("inviteCode", codeEditText.getText().toString());
                // The raw code text goes into the map unchanged. ParamUtil.getParam decides the
                // final request shape.
                addCodePresent.index(ParamUtil.getParam(map));
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void newDatas(BaseBean bean) {
        ToastUtil.showTip("绑定成功");
    }

    @Override
    public void hideProgress() {

    }


    @Override
    public void showLoadFailMsg(Throwable throwable) {
        // Failures only reach the log; the screen shows nothing.
        LogUtil.d("==--", throwable.getMessage());
    }
}
