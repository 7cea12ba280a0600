/*
 * Lists the user's feedback messages. initData sends a userId request through
 * FeedBackMsgPresentImpl, then attaches a FeedBackMsgAdapter to a vertical recycler. The
 * presenter's showProgress and hideProgress drive the base class's loading dialog, and newDatas
 * passes the bean's feedback list to the adapter. Failures do nothing.
 */
package com.example.walking_punch.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.adapter.FeedBackMsgAdapter;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.FeedBackMsgBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.me.present.FeedBackMsgPresentImpl;
import com.example.walking_punch.utils.SharedPreferenceHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能: 意见消息
 */
public class FeedBackMsgActivity extends BaseActivity implements SplashView<FeedBackMsgBean> {
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.feed_back_msg_recycler)
    RecyclerView recyclerView;
    FeedBackMsgAdapter feedBackMsgAdapter;
    FeedBackMsgPresentImpl feedBackMsgPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back_msg;
    }

    @Override
    protected void initData() {
        mTitle.setText("意见消息");
        feedBackMsgPresent = new FeedBackMsgPresentImpl(this, this);
        Map map = new HashMap();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        // The request body holds only the stored userId, wrapped by ParamUtil.getParam.
        feedBackMsgPresent.index(ParamUtil.getParam(map));
        feedBackMsgAdapter = new FeedBackMsgAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The LinearLayoutManager with default settings gives a vertical, top-to-bottom list.
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(feedBackMsgAdapter);
    }


    @OnClick({R.id.title_layout_back})
    void OnClick(View v) {
        if (v.getId() == R.id.title_layout_back) {
            finish();
        }
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void newDatas(FeedBackMsgBean bean) {
        // The list is handed straight to the adapter. newDatas reads the bean without a null
        // check.
        feedBackMsgAdapter.loadData(bean.getFeedbackList());
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    /**
     * On failure the list stays as it was and no message appears.
     */
    @Override
    public void showLoadFailMsg(Throwable throwable) {

    }
}
