/*
 * Shows a week of sign-in days in a RecyclerView, one row per DayListBean. Each bind compares the
 * bean's day with today's weekday, which getDay converts to Monday 1 through Sunday 7. That
 * comparison labels today and marks earlier unsigned days for a make-up sign-in. Signed days get
 * their own background. The day list must use the same 1–7 numbering for these comparisons to line
 * up.
 */
package com.example.walking_punch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.walking_punch.R;
import com.example.walking_punch.bean.TaskBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TaskDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TaskBean.SignClockDataBean.DayListBean> listBeans = new ArrayList<>();
    private Context mContext;

    public TaskDayAdapter(Context activity) {
        this.mContext = activity;
    }

    public void loadData(List<TaskBean.SignClockDataBean.DayListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_horizontal_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final TaskBean.SignClockDataBean.DayListBean bean = listBeans.get(position);
        MyViewHolder holder = (MyViewHolder) viewHolder;
        if (bean != null) {
            // Example: on a Wednesday getDay returns 3, so the bean with day 3 reads as today.
            // Unsigned days 1 and 2 then show the make-up mark.
            if (bean.getDay() == getDay()){
                holder.mDay.setText("今天");  //判断是不是当天
            }else {
                holder.mDay.setText("" + bean.getDay());
            }

            // Cleared first because a recycled row may still carry the make-up mark from an
            // earlier bean.
            holder.mGold.setText("");
            if (bean.getIsClock() == 0){
                if (bean.getDay() < getDay()){ //今天之前未签到的日期显示补签
                    holder.mGold.setText("补");
                }
                holder.mGold.setBackgroundResource(R.mipmap.icon_gold_conins2);
            } else  {
                holder.mGold.setBackgroundResource(R.mipmap.task_sing_ok);
            }
        }
    }


    @Override
    public int getItemCount() {
        if (listBeans != null) {
            return listBeans.size();
        }
        return 0;
    }

    // 获取今天星期几
    private int getWeek() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    // Calendar 的星期从周日(1)开始到周六(7)，转换为周一(1)到周日(7)
    private int getDay() {
        int week = getWeek();
        // Calendar counts Sunday as 1, so Sunday maps to 7 and every other day shifts down by one.
        // For example, Tuesday (3) becomes 2.
        switch (week) {
            case 1: // 周日
                return 7;
            case 2: // 周一
                return 1;
            case 3: // 周二
                return 2;
            case 4: // 周三
                return 3;
            case 5: // 周四
                return 4;
            case 6: // 周五
                return 5;
            case 7: // 周六
                return 6;
        }
        // Falls back to Monday for a value outside 1–7.
        return 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gold_1)
        TextView mGold;

        @BindView(R.id.day)
        TextView mDay;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
