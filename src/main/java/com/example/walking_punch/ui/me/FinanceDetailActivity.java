/*
 * Lists the user's coin details. initData builds the RecyclerView with a FinanceDetailAdapter,
 * then sends one request with the userId parameter. newDatas passes the returned detail list to
 * the adapter, and nothing reloads it afterwards.
 */
package com.example.walking_punch.ui.me;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walking_punch.R;
import com.example.walking_punch.adapter.FinanceDetailAdapter;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.FinanceDetailBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.me.present.FinanceDetailPresentImpl;
import com.example.walking_punch.utils.SharedPreferenceHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能: 金币明细
 */
public class FinanceDetailActivity extends BaseActivity implements SplashView<FinanceDetailBean> {
    /**
     * Must be assigned before any reply can arrive, since newDatas dereferences it.
     */
    FinanceDetailAdapter financeDetailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_detail;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.title_tv_title)).setText("金币明细");
        findViewById(R.id.title_layout_back).setOnClickListener(v -> finish());
        // The adapter exists before the request is sent.
        financeDetailAdapter = new FinanceDetailAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.finance_detail_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(financeDetailAdapter);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        new FinanceDetailPresentImpl(this, this).index(ParamUtil.getParam(map));
    }

    @Override
    public void newDatas(FinanceDetailBean bean) {
        // The bean's list goes to the adapter as it is, with no null check here.
        financeDetailAdapter.loadData(bean.getDetailsList());
    }

    /**
     * Server errors are already toasted by ApiException.
     */
    @Override
    public void showLoadFailMsg(Throwable throwable) {
    }

    /**
     * The loading dialog comes from BaseActivity and is shown and dismissed around the request.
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
