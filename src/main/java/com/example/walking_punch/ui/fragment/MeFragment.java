/*
 * Shows the signed-in user's profile page (name, ID, invitation code, coin counts and withdrawable
 * balance) plus entry points to other screens. initData wires a pull-to-refresh whose handler,
 * index(), sends the stored user id to MePresentImpl. newDatas takes a MeBean and fills the views,
 * showLoadFailMsg handles a failed load, and both end the refresh. The loaded MeBean also marks
 * the page as filled, so a network-available event reloads only while nothing has loaded yet.
 * Several entries are hidden or inert unless the user's stepSwitch equals 1.
 */
package com.example.walking_punch.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.Base2Fragment;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.MeBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.event.NetworkEvent;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.me.present.MePresentImpl;
import com.example.walking_punch.netdata.retrofit.ApiException;
import com.example.walking_punch.ui.home.WithDrawActivity;
import com.example.walking_punch.ui.me.AddCodeActivity;
import com.example.walking_punch.ui.me.BmiActivity;
import com.example.walking_punch.ui.me.FeedBackActivity;
import com.example.walking_punch.ui.me.FinanceDetailActivity;
import com.example.walking_punch.ui.me.InviteFriendsActivity;
import com.example.walking_punch.ui.me.SettingActivity;
import com.example.walking_punch.utils.CodeUtil;
import com.example.walking_punch.utils.LogUtil;
import com.example.walking_punch.utils.NetworkUtil;
import com.example.walking_punch.utils.NumAnim;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends Base2Fragment implements SplashView {
    @BindView(R.id.me_name_tv)
    TextView mName;

    @BindView(R.id.me_id_tv)
    TextView mID;

    @BindView(R.id.me_invitation_code_tv)
    TextView mCode;

    @BindView(R.id.me_add_code)
    TextView mAddCode;

    @BindView(R.id.my_gold)
    TextView my_gold;

    @BindView(R.id.my_smart)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.withdrawBalance)
    TextView withdrawBalance;

    @BindView(R.id.todayCoin)
    TextView todayCoin;

    @BindView(R.id.receiveCoin)
    TextView receiveCoin;

    @BindView(R.id.receiveCoin_layout)
    LinearLayout receiveCoin_layout;

    @BindView(R.id.my_bmi_layout)
    RelativeLayout my_bmi_layout;


    @BindView(R.id.my_invite_friends_layout)
    RelativeLayout my_invite_friends_layout;

    /**
     * Last data given to newDatas. It stays null until the first load, and onNetworkEvent uses
     * that to decide whether a reload is still needed.
     */
    MeBean bean;

    /**
     * Copied from the latest data. It is null before the first load, yet the service entry still
     * passes it to CodeUtil.jumpToQQ if tapped.
     */
    private String mQQNumber;

    /**
     * Created in initData before autoRefresh, because the refresh callback calls index(), which
     * uses it.
     */
    MePresentImpl mePresent;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }


    @Override
    protected void initData() {
        // Keeps the content in place while the refresh header is pulled down.
        smartRefreshLayout.setEnableHeaderTranslationContent(false);
        mePresent = new MePresentImpl(this, getActivity());
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                index();
            }
        });
        // Any stepSwitch other than 1, or no user, hides the withdraw, received-coin, BMI and
        // invite entries.
        if (MyApplication.userBean == null || MyApplication.userBean.getStepSwitch()!=1){
            withdrawBalance.setVisibility(View.GONE);
            receiveCoin_layout.setVisibility(View.GONE);
            my_bmi_layout.setVisibility(View.GONE);
            my_invite_friends_layout.setVisibility(View.GONE);
        }
        // Starts the spinner and fires onRefresh, so the first load goes through index() just like
        // a manual pull.
        smartRefreshLayout.autoRefresh();
    }


    @OnClick({R.id.my_setting_layout, R.id.my_service_layout,R.id.my_invite_friends_layout,
            R.id.my_feedback_layout, R.id.me_add_code,R.id.my_bmi_layout,R.id.withdrawBalance,
            R.id.finance_detail_layout})
    void OnClick(View view) {
        // One Intent serves whichever branch runs; the service branch, and the finance branch when
        // gated off, leave it unused.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.my_setting_layout:
                // Each branch goes on only when Utils.isClickAllowed() returns true; a false result
                // drops the click. This is on top of the binding's debouncing.
                if (!Utils.isClickAllowed()) return;
                intent.setClass(getActivity(),SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.my_bmi_layout:
                if (!Utils.isClickAllowed()) return;
                intent.setClass(getActivity(),BmiActivity.class);
                startActivity(intent);
                break;
            case R.id.my_invite_friends_layout://邀请好友
                if (!Utils.isClickAllowed()) return;
                intent.setClass(getActivity(), InviteFriendsActivity.class);
                startActivity(intent);
                break;
            case R.id.my_service_layout:
                if (!Utils.isClickAllowed()) return;
                CodeUtil.jumpToQQ(getActivity(), mQQNumber);
                break;
            case R.id.me_add_code:
                if (!Utils.isClickAllowed()) return;
                intent.setClass(getActivity(), AddCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.my_feedback_layout:
                if (!Utils.isClickAllowed()) return;
                intent.setClass(getActivity(), FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.withdrawBalance:
                if (!Utils.isClickAllowed()) return;
                intent.setClass(getActivity(), WithDrawActivity.class);
                startActivity(intent);
                break;
            case R.id.finance_detail_layout:
                if (!Utils.isClickAllowed()) return;
                // This entry is not among the four that initData hides. So with no user, or a
                // stepSwitch other than 1, it stays visible and a tap does nothing.
                if (MyApplication.userBean != null && MyApplication.userBean.getStepSwitch()==1){
                    intent.setClass(getActivity(), FinanceDetailActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void newDatas(Object data) {
        // The cast assumes a MeBean arrives; any other type throws ClassCastException before any
        // view changes.
        bean = (MeBean) data;
        smartRefreshLayout.finishRefresh();
        mName.setText(bean.getNickName());
        // Reads the ID from MyApplication.userBean rather than the loaded data; index() sends no
        // request while userBean is null.
        mID.setText("ID：" + MyApplication.userBean.getUserId());
        mCode.setText("邀请码：" + bean.getInviteCode());
        NumAnim.startAnim(my_gold, bean.getCoin(), 1000, 0);
        withdrawBalance.setText("可提现"+bean.getWithdrawBalance()+"元");
        NumAnim.startAnim(todayCoin,bean.getTodayCoin(),1000,0);
        NumAnim.startAnim(receiveCoin,bean.getReceiveCoin(),1000,0);
        // TextUtils.isEmpty treats null and "" alike, so the add-code entry shows only while
        // getFromInviteCode() has no text and hides once it has any.
        if (!TextUtils.isEmpty(bean.getFromInviteCode())) {
            mAddCode.setVisibility(View.GONE);
        } else {
            mAddCode.setVisibility(View.VISIBLE);
        }
        mQQNumber = bean.getQq();
    }


    /**
     * Left empty: the refresh header, started by autoRefresh or a pull, is the page's only loading
     * indicator.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }


    @Override
    public void showLoadFailMsg(Throwable throwable) {
        LogUtil.d("==--", throwable.getMessage());
        smartRefreshLayout.finishRefresh(); // stops the spinner index() started
        // Says why, unless ApiException has shown the server's own message already.
        if (!(throwable instanceof ApiException)) ToastUtil.showTip(throwable.getMessage());

    }

    private void index() {
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            smartRefreshLayout.finishRefresh();
            ToastUtil.showTip("网络连接不可用，请检查网络");
        }
        // With no user there is nothing to request, and ending the refresh here stops the spinner
        // that autoRefresh or a pull started.
        if (MyApplication.userBean == null) {
            smartRefreshLayout.finishRefresh();
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The user id comes from shared preferences, not from MyApplication.userBean, and the map
        // goes through ParamUtil.getParam before reaching the presenter.
        map.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        mePresent.index(ParamUtil.getParam(map));
    }


    //网络改变事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent networkEvent) {
        // Reloads only when the network comes back before any data has loaded; once bean is set,
        // later connectivity changes do not refetch. Delivery on MAIN lets index() touch the
        // refresh view.
        if (networkEvent.isAvailable() && bean == null) {
            index();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
