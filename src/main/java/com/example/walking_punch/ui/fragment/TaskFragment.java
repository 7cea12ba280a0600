/*
 * Shows the daily sign-in strip, the task grid and the user's coin total, and sends sign-in and
 * task-reward requests through a TaskPresentImpl built with this fragment as its view. index()
 * asks the presenter for the page, and newDatas takes the returned TaskBean to fill the seven day
 * slots, both adapters and the coin labels. Sign-in and reward claims go out the same way, and
 * onSuccess and onSuccess2 open DoubleAwardActivity with the returned GoldBean. The page is
 * reloaded on resume, after a load failure and when a NetworkEvent reports the network available.
 * Every request is skipped while MyApplication.userBean is null.
 */
package com.example.walking_punch.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.adapter.TaskAdapter;
import com.example.walking_punch.adapter.TaskDayAdapter;
import com.example.walking_punch.base.Base2Fragment;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.TaskBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.event.NetworkEvent;
import com.example.walking_punch.mvp.task.present.TaskPresentImpl;
import com.example.walking_punch.mvp.task.view.TaskView;
import com.example.walking_punch.ui.DoubleAwardActivity;
import com.example.walking_punch.ui.farm.FarmActivity;
import com.example.walking_punch.ui.task.InterestingAnswerActivity;
import com.example.walking_punch.ui.task.SportsActivity;
import com.example.walking_punch.ui.task.WelfareRedPackageActivity;
import com.example.walking_punch.utils.LogUtil;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives results through the TaskView callbacks: newDatas, onSuccess, onSuccess2 and
 * showLoadFailMsg.
 */
public class TaskFragment extends Base2Fragment implements TaskView {

    @BindView(R.id.sing_day_number)
    TextView mSingDay;
    @BindView(R.id.task_recycler_day)
    RecyclerView mDayRecyclerView;
    @BindView(R.id.task_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.task_open_red_envelope)
    ImageView mOpenRedEnvelopeIv;
    @BindView(R.id.task_my_3)
    TextView task_my_3;
    @BindView(R.id.task_open_red_tv)
    TextView task_open_red_tv;
    @BindView(R.id.task_my_gold_iv)
    ImageView task_my_gold_iv;
    @BindView(R.id.task_my_3000_tv)
    TextView task_my_3000_tv;

    /**
     * Seven coin slots, one per day of the sign-in strip; index i here pairs with index i of
     * mDayLabelViews.
     */
    @BindViews({R.id.gold_1, R.id.gold_day2, R.id.gold_day3, R.id.gold_day4, R.id.gold_day5, R.id.gold_day6, R.id.gold_day7})
    List<TextView> mDayCoinViews;
    @BindViews({R.id.gold_day_tv1, R.id.gold_day_tv2, R.id.gold_day_tv3, R.id.gold_day_tv4, R.id.gold_day_tv5, R.id.gold_day_tv6, R.id.gold_day_tv7})
    List<TextView> mDayLabelViews;

    /**
     * Horizontal list of sign-in days, created in initData and attached in initView, so initView
     * relies on initData having run first.
     */
    TaskDayAdapter adapter;

    /**
     * Last page payload passed to newDatas; null until the first load arrives.
     */
    public TaskBean taskBean;
    public TaskPresentImpl taskPresent;

    /**
     * Cached so onSuccess can redraw the day slots after a sign-in without reloading; it is set
     * only in newDatas.
     */
    TaskBean.SignClockDataBean signClockDataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_task;
    }

    @Override
    protected void initData() {
        // Created before index() because index sends its request through this presenter.
        taskPresent = new TaskPresentImpl(this, getActivity());
        index();

        // Any step switch value other than 1, or no user, hides the red-envelope entry and the
        // balance hint. INVISIBLE keeps their space in the layout, while GONE lets neighbours
        // close the gap.
        if (MyApplication.userBean == null || MyApplication.userBean.getStepSwitch() != 1) {
            mOpenRedEnvelopeIv.setVisibility(View.GONE);
            task_my_3.setVisibility(View.INVISIBLE);
            task_my_gold_iv.setVisibility(View.INVISIBLE);
            task_open_red_tv.setVisibility(View.GONE);
        }

        adapter = new TaskDayAdapter(getActivity());

    }

    /**
     * Builds a one-entry map holding userId, wraps it with ParamUtil.getParam and hands it to the
     * presenter's index request.
     */
    private void index() {
        if (MyApplication.userBean == null) return;

        Map<String, Object> map = new HashMap();
        // The empty-string concatenation sends userId as a String, not a number.
        map.put("userId", MyApplication.userBean.getUserId() + "");
        taskPresent.index(ParamUtil.getParam(map));
    }


    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // Horizontal orientation lays the sign-in days out in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDayRecyclerView.setLayoutManager(manager);
        mDayRecyclerView.setAdapter(adapter);

        taskAdapter = new TaskAdapter(this);
        // Two columns, so tasks appear in pairs.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(taskAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so coin total and sign-in state are refreshed
        // after the screens this fragment opens.
        index();
    }

    /**
     * Created in initView with this fragment as its host; filled from taskBean.getTaskList in
     * newDatas.
     */
    TaskAdapter taskAdapter;

    /**
     * Each day in the list maps to the slot at the same index in mDayCoinViews and
     * mDayLabelViews. Seven slots are bound, so the list must hold no more than seven entries.
     */
    @Override
    public void newDatas(TaskBean taskBean) {
        this.taskBean = taskBean;

        // For example, getDays() of 3 gives "已连续签到3天".
        mSingDay.setText("已连续签到" + taskBean.getSignClockData().getDays() + "天");
        adapter.loadData(taskBean.getSignClockData().getDayList());

        signClockDataBean = taskBean.getSignClockData();
        for (int i = 0; i < signClockDataBean.getDayList().size(); i++) {
            // A day with isClock 0 shows its coin amount on the coin background, e.g. coin 10
            // gives "+10"; any other value blanks the text and uses the task_sing_ok image.
            if (signClockDataBean.getDayList().get(i).getIsClock() == 0) {
                mDayCoinViews.get(i).setText("+" + signClockDataBean.getDayList().get(i).getCoin());
                mDayCoinViews.get(i).setBackgroundResource(R.mipmap.icon_gold_conins2);
            } else {
                mDayCoinViews.get(i).setText("");
                mDayCoinViews.get(i).setBackgroundResource(R.mipmap.task_sing_ok);
            }

            // isToday 1 labels the slot "今天"; any other day shows its number, e.g. day 3 gives
            // "3天".
            if (signClockDataBean.getDayList().get(i).getIsToday() == 1) {
                mDayLabelViews.get(i).setText("今天");
            } else {
                mDayLabelViews.get(i).setText(signClockDataBean.getDayList().get(i).getDay() + "天");
            }

        }

        taskAdapter.loadData(taskBean.getTaskList());
        // Concatenating with "" passes a String, because setText(int) would treat the number as a
        // resource id.
        task_my_3000_tv.setText("" + taskBean.getCoin());
        // For example, coinToBalance of 0.3 shows "≈0.3元".
        task_my_3.setText("≈" + taskBean.getCoinToBalance() + "元");

    }


    /**
     * Opens the award screen labelled "签到", then marks the slot with isToday 1 as signed directly
     * from the cached day list, without calling index; the other slots only have their labels
     * rewritten and keep their coin display.
     */
    @Override
    public void onSuccess(GoldBean bean) {
        DoubleAwardActivity.start(bean, getActivity(), "签到");
        for (int i = 0; i < signClockDataBean.getDayList().size(); i++) {
            if (signClockDataBean.getDayList().get(i).getIsToday() == 1) {
                mDayLabelViews.get(i).setText("今天");
                mDayCoinViews.get(i).setText("");
                mDayCoinViews.get(i).setBackgroundResource(R.mipmap.task_sing_ok);
            } else {
                mDayLabelViews.get(i).setText(signClockDataBean.getDayList().get(i).getDay() + "天");
            }
        }
    }


    /**
     * 领取金币类型
     */
    private String type;

    /**
     * Opens the award screen with the label that getTaskGather stored in type.
     */
    @Override
    public void onSuccess2(GoldBean bean) {
        DoubleAwardActivity.start(bean, getActivity(), type);
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        // Each reported failure starts another index(), so loading is retried for as long as
        // failures arrive and a user is set.
        index();
    }

    /**
     * 点击
     *
     * @param view
     */
    @OnClick({R.id.sign_tv, R.id.task_answer_iv, R.id.task_red_fram_iv, R.id.task_open_red_envelope, R.id.task_my_gold_iv})
    void OnClick(View view) {
        // Shared by the navigation branches; the sign-in branch leaves it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            // Every branch returns early if Utils.isClickAllowed rejects the tap.
            case R.id.sign_tv://签到
                // Sends userId to getClock; onSuccess handles the result and redraws the day
                // slots.
                if (!Utils.isClickAllowed()) return;
                if (MyApplication.userBean == null) return;

                Map<String, Object> map = new HashMap();
                map.put("userId", MyApplication.userBean.getUserId() + "");
                taskPresent.getClock(ParamUtil.getParam(map));
                break;

            case R.id.task_answer_iv://趣味答题
                if (!Utils.isClickAllowed()) return;
                intent.setClass(getActivity(), InterestingAnswerActivity.class);
                getActivity().startActivity(intent);
                break;

            case R.id.task_red_fram_iv://趣味农场
                if (!Utils.isClickAllowed()) return;
                intent.setClass(getActivity(), FarmActivity.class);
                startActivity(intent);
                break;

            case R.id.task_open_red_envelope://福利红包
                if (!Utils.isClickAllowed()) return;
                intent.setClass(getActivity(), WelfareRedPackageActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.task_my_gold_iv://运动页面
                if (!Utils.isClickAllowed()) return;
                intent.setClass(getActivity(), SportsActivity.class);
                getActivity().startActivity(intent);
                break;

        }
    }


    /**
     * 领取任务金币
     *
     * @param taskId
     */
    public void getTaskGather(int taskId, String type) {
        if (MyApplication.userBean == null) return;
        this.type = type;
        Map<String, Object> map = new HashMap();
        map.put("taskId", taskId);
        map.put("userId", MyApplication.userBean.getUserId() + "");
        taskPresent.getTaskGather(ParamUtil.getParam(map));

    }


    /**
     * =======================如果存在用户无网络请求或更换了网络进行再次请求的逻辑====================================
     * <p>
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // ThreadMode是在那个线程进行回调
    public void onNetworkEvent(NetworkEvent event) {
        // Delivered on the main thread, which index's later view updates and the toast need.
        if (event.isAvailable()) {
            index();
        } else {
            LogUtil.d("==--", "网络无法连接");
            ToastUtil.showTip("网络无法连接");
        }
    }


    /**
     * No loading indicator is shown; both progress callbacks do nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

}
