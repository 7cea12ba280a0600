/*
 * Shows the task list of TaskFragment in a RecyclerView, with one row per TaskListBean holding an
 * icon and an action button. loadData swaps in the list. onBindViewHolder sets the button text and
 * colour from the task's type and status. Its click listener uses the same type and status to open
 * an activity, show a tip, or call back into the fragment through getTaskGather or
 * taskPresent.getClock. The fragment's activity is the context for inflation, Glide and every
 * Intent.
 */
package com.example.walking_punch.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.walking_punch.R;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.TaskBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.ui.fragment.TaskFragment;
import com.example.walking_punch.ui.home.WalkChallengeActivity;
import com.example.walking_punch.ui.task.BindPhoneActivity;
import com.example.walking_punch.ui.task.LuckyDrawActivity;
import com.example.walking_punch.ui.task.PrenticeHomeActivity;
import com.example.walking_punch.ui.task.TargetStepsNumberActivity;
import com.example.walking_punch.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied. If loadData is given null, getItemCount reports 0 rows.
     */
    private List<TaskBean.TaskListBean> listBeans = new ArrayList<>();
    /**
     * Supplies the context for inflation, image loading and Intents. It also receives the
     * reward-claim and check-in calls made from row clicks.
     */
    private TaskFragment mFragment;

    public TaskAdapter(TaskFragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Replaces the whole list reference and rebinds every row. Later edits to the passed list
     * appear only after another notify.
     */
    public void loadData(List<TaskBean.TaskListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row itself; parent is still passed
        // so the row gets its layout params.
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.item_task_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final TaskBean.TaskListBean bean = listBeans.get(position);
        MyViewHolder holder = (MyViewHolder) viewHolder;
        if (bean != null) {
            // The bean's icon path is relative and is prefixed with the base URL held by the
            // logged-in user bean. The placeholder shows until the load finishes.
            Glide.with(mFragment.getActivity()).load(MyApplication.userBean.getBaseurl() + bean.getIcon())
                    .bitmapTransform(new CenterCrop(mFragment.getActivity()))
                    .placeholder(R.mipmap.task_sign)
                    .into(holder.mIcon);
            // The button background is recoloured in place below, on this button's own copy
            // (mutate), since rows share the drawable's state. Fill and 1px stroke always get the
            // same colour.
            GradientDrawable gradientDrawable = (GradientDrawable) holder.mBtn.getBackground().mutate();
            // Reset on every bind because type 13 can hide the button. Without this, a recycled
            // holder would stay hidden for the next task.
            holder.mBtn.setVisibility(View.VISIBLE);
            // For types 2, 4 and 6, status 0 or 1 gets the type's active colour and any other
            // status gets the shared #BDBDFF. The other listed types use one colour regardless of
            // status.
            switch (bean.getType()) {
                case 1:    // 邀请好友任务
                    holder.mBtn.setText("邀请好友");
                    gradientDrawable.setColor(Color.parseColor("#FF8888"));
                    gradientDrawable.setStroke(1, Color.parseColor("#FF8888"));
                    break;
                case 2: // 抽奖任务
                    holder.mBtn.setText("去抽奖");
                    //根据状态判断是否可以领取
                    if (bean.getStatus() == 0 || bean.getStatus() == 1){
                        gradientDrawable.setColor(Color.parseColor("#FF9351"));
                        gradientDrawable.setStroke(1, Color.parseColor("#FF9351"));
                    } else {
                        gradientDrawable.setColor(Color.parseColor("#BDBDFF"));
                        gradientDrawable.setStroke(1, Color.parseColor("#BDBDFF"));
                    }
                    break;
                case 3:  //挑战任务
                    holder.mBtn.setText("去完成");
                    gradientDrawable.setColor(Color.parseColor("#8989E8"));
                    gradientDrawable.setStroke(1, Color.parseColor("#8989E8"));
                    break;
                case 4:  //拆宝箱任务
                    holder.mBtn.setText("开箱子");
                    if (bean.getStatus() == 0 || bean.getStatus() == 1){
                        gradientDrawable.setColor(Color.parseColor("#8989E8"));
                        gradientDrawable.setStroke(1, Color.parseColor("#8989E8"));
                    }else {
                        gradientDrawable.setColor(Color.parseColor("#BDBDFF"));
                        gradientDrawable.setStroke(1, Color.parseColor("#BDBDFF"));
                    }
                    break;
                case 5: //刷新闻任务
                    holder.mBtn.setText("刷新闻");
                    gradientDrawable.setColor(Color.parseColor("#4F9A63"));
                    gradientDrawable.setStroke(1, Color.parseColor("#4F9A63"));
                    break;
                case 6:  //绑定手机号
                    //根据状态判断是否可以领取
                    if (bean.getStatus() == 0){
                        holder.mBtn.setText("去绑定");
                    } else if (bean.getStatus() == 1){
                        holder.mBtn.setText("领取奖励");
                    } else {
                        holder.mBtn.setText("已绑定");
                    }
                    if (bean.getStatus() == 0 || bean.getStatus() == 1){
                        gradientDrawable.setColor(Color.parseColor("#8989E8"));
                        gradientDrawable.setStroke(1, Color.parseColor("#8989E8"));
                    }else {
                        gradientDrawable.setColor(Color.parseColor("#BDBDFF"));
                        gradientDrawable.setStroke(1, Color.parseColor("#BDBDFF"));
                    }
                    break;
                case 8:
                    //根据状态判断是否可以领取
                    if (bean.getStatus() == 0 || bean.getStatus() == 1){
                        holder.mBtn.setText("去完成");
                    } else {
                        holder.mBtn.setText("已完成");
                    }
                    gradientDrawable.setColor(Color.parseColor("#FF8371"));
                    gradientDrawable.setStroke(1, Color.parseColor("#FF8371"));
                    break;
                case 11:
                    holder.mBtn.setText("去绑定");
                    gradientDrawable.setColor(Color.parseColor("#00BC61"));
                    gradientDrawable.setStroke(1, Color.parseColor("#00BC61"));
                    break;
                case 12:
                    holder.mBtn.setText("去完成");
                    gradientDrawable.setColor(Color.parseColor("#0085FE"));
                    gradientDrawable.setStroke(1, Color.parseColor("#0085FE"));
                    break;
                case 13: //每日打卡
                    //根据状态判断是否可以领取
                    if (bean.getStatus() == 0){
                        holder.mBtn.setText("去签到");
                    } else if (bean.getStatus() == 1){
                        holder.mBtn.setText("可翻倍");
                    } else {
                        holder.mBtn.setVisibility(View.GONE);
                    }
                    gradientDrawable.setColor(Color.parseColor("#4CB6FF"));
                    gradientDrawable.setStroke(1, Color.parseColor("#4CB6FF"));
                    break;
            }

            // A new listener replaces the one from this holder's previous bind, so a click always
            // acts on the bean bound last. Types 4, 5, 11 and 12 have no case here, so clicking
            // them does nothing.
            holder.mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An explicit Intent is filled in per case and started through the fragment
                    // rather than the activity.
                    Intent intent = new Intent();
                    switch (bean.getType()) {
                        case 1:    // 邀请好友任务
                            intent.setClass(mFragment.getActivity(), PrenticeHomeActivity.class);
                            mFragment.startActivity(intent);
                            break;
                        case 2: // 抽奖任务
                            intent.setClass(mFragment.getActivity(), LuckyDrawActivity.class);
                            mFragment.startActivity(intent);
                            break;
                        case 3:  //挑战任务
                            intent.setClass(mFragment.getActivity(), WalkChallengeActivity.class);
                            mFragment.startActivity(intent);
                            break;
                        case 6:  //绑定手机号
                            //根据状态判断是否可以领取
                            if (bean.getStatus() == 0){
                                intent.setClass(mFragment.getActivity(), BindPhoneActivity.class);
                                mFragment.startActivity(intent);
                            } else if (bean.getStatus() == 1){
                                // Status 1 claims the reward through the fragment, passing the
                                // task id and a label. Any other status does nothing on click.
                                mFragment.getTaskGather(bean.getTaskId(), "绑定手机号");
                            }
                            break;
                        case 8:
                            if (bean.getStatus() == 0 || bean.getStatus() == 1){
                                intent.setClass(mFragment.getActivity(), TargetStepsNumberActivity.class);
                                mFragment.startActivity(intent);
                            } else {
                                ToastUtil.showTip("已完成任务");
                            }
                            break;
                        case 13: //每日打卡
                            //根据状态判断是否可以领取
                            if (bean.getStatus() == 0){
                                // Without a logged-in user there is no id to send, so the click is
                                // ignored.
                                if (MyApplication.userBean == null) {
                                    return;
                                }
                                Map<String, Object> mParams = new HashMap<>();
                                // The user id is sent as a string. ParamUtil.getParam turns the
                                // map into the single parameter string handed to the presenter.
                                mParams.put("userId", MyApplication.userBean.getUserId()+"");
                                String param = ParamUtil.getParam(mParams);
                                mFragment.taskPresent.getClock(param);
                            } else if (bean.getStatus() == 1){
                                mFragment.getTaskGather(bean.getTaskId(), "签到");
                            }
                            break;
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // listBeans is null after loadData(null); the count is then 0 rather than a
        // NullPointerException.
        if (listBeans != null) {
            return listBeans.size();
        }
        return 0;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_task_iv)
        ImageView mIcon;

        @BindView(R.id.item_task_btn)
        TextView mBtn;

        MyViewHolder(View itemView) {
            super(itemView);
            // Must run before onBindViewHolder touches mIcon or mBtn.
            ButterKnife.bind(this, itemView);
        }
    }

}
