/*
 * Loads the invite red packet with the user id when the screen opens, then shows its money and
 * records. The withdraw button sends a withdraw request, and a success reloads the same data. The
 * presenter reports back through newDatas, onSuccess and the progress methods.
 */
package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walking_punch.R;
import com.example.walking_punch.adapter.InvitationAdapter;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.InviteBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.present.InvitationPresent;
import com.example.walking_punch.mvp.home.view.InvitationView;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 邀请红包: the money friends helped to fill, its records, and withdrawing it.
 */
public class InvitationActivity extends BaseActivity implements InvitationView, View.OnClickListener {
    private TextView mMoney;
    private InvitationAdapter adapter;
    private InvitationPresent invitationPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv_title)).setText("邀请红包");
        mMoney = findViewById(R.id.invitation_money);
        RecyclerView recyclerView = findViewById(R.id.invitation_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvitationAdapter(this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.title_layout_back).setOnClickListener(this);
        findViewById(R.id.invitation_withdraw).setOnClickListener(this);
        // Created before getInviteRed, which sends its request through it.
        invitationPresent = new InvitationPresent(this);
        getInviteRed();
    }

    /**
     * 邀请红包
     */
    private void getInviteRed() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        invitationPresent.getInviteRed(ParamUtil.getParam(map));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            //提现
            case R.id.invitation_withdraw:
                // The request carries only the user id; no amount is sent from here.
                Map<String, Object> map = new HashMap<>();
                map.put("userId", SharedPreferenceHelper.getUerID(this));
                invitationPresent.getInvitationWithdraw(ParamUtil.getParam(map));
                break;
        }
    }

    @Override
    public void newDatas(InviteBean message) {
        // Uses two decimals with Locale.US, so the decimal mark is always a point; for example,
        // 12.5 shows as 12.50.
        mMoney.setText(String.format(Locale.US, "%.2f", message.getMoney()));
        // The adapter takes the records from the same reply as the money.
        adapter.loadData(message.getRedpacketRecordList());
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        ToastUtil.showTip(this, "提现成功");
        // Reloads after a withdraw so the money and the records show the new state.
        getInviteRed();
    }

    /**
     * ApiException has already shown the server's message.
     */
    @Override
    public void showLoadFailMsg(Throwable throwable) {
    }

    @Override
    public void showProgress() {
        // Uses BaseActivity's loading dialog, which hideProgress closes.
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }
}
