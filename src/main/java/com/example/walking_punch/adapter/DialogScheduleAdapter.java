/*
 * Shows a vertical timeline of CardDetailBean.DrinkListBean rows in a RecyclerView, one row per
 * list item. A caller passes the list to loadData, which swaps the backing list and redraws
 * everything. Each bound row shows the title and clock time, hides the lower line on the last row,
 * and picks dot and line backgrounds from the bean's status. Views are bound to holder fields
 * through ButterKnife when a holder is created.
 */
package com.example.walking_punch.adapter;

import android.annotation.SuppressLint;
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
import com.example.walking_punch.bean.CardDetailBean;

import java.util.ArrayList;
import java.util.List;

public class DialogScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, but loadData may replace it with null; getItemCount then reports 0 rows, so
     * onBindViewHolder is never reached with a null list.
     */
    private List<CardDetailBean.DrinkListBean> listBeans = new ArrayList<>();
    private Context mContext;

    public DialogScheduleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list itself rather than a copy, and redraws every row rather than just
     * the changed ones.
     */
    public void loadData(List<CardDetailBean.DrinkListBean> list) {
        this.listBeans = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_schedule_layout, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry is skipped below, leaving the row with whatever a recycled holder last
        // showed.
        CardDetailBean.DrinkListBean bean = listBeans.get(position);
        MyViewHolder mHolder = (MyViewHolder) holder;
        if (bean != null) {
            mHolder.mTitle.setText(bean.getTitle());
            mHolder.mTime.setText(bean.getClockTime());
            // Only the last row hides mBottomLine, so the timeline ends at the final dot.
            if (position + 1 == (listBeans.size())) {
                mHolder.mBottomLine.setVisibility(View.GONE);
            } else {
                mHolder.mBottomLine.setVisibility(View.VISIBLE);
            }
            // Statuses 1, 2 and 3 all colour both lines dialog_line_yes and differ only in the dot
            // image, while 4 colours both lines dialog_line_no. Any other status changes no
            // background, so a recycled holder keeps the colours of the row it showed before.
            if (bean.getStatus() == 1) {
                mHolder.mDot.setBackgroundResource(R.drawable.timelline_yes_normal);
                mHolder.mBottomLine.setBackgroundResource(R.color.dialog_line_yes);
                mHolder.mTopLine.setBackgroundResource(R.color.dialog_line_yes);
            } else if (bean.getStatus() == 2) {
                mHolder.mBottomLine.setBackgroundResource(R.color.dialog_line_yes);
                mHolder.mTopLine.setBackgroundResource(R.color.dialog_line_yes);
                mHolder.mDot.setBackgroundResource(R.mipmap.item_dialog_schedule_no);
            } else if (bean.getStatus() == 3) {
                mHolder.mDot.setBackgroundResource(R.mipmap.item_dialog_schedule_ok);
                mHolder.mBottomLine.setBackgroundResource(R.color.dialog_line_yes);
                mHolder.mTopLine.setBackgroundResource(R.color.dialog_line_yes);
            } else if (bean.getStatus() == 4) {
                mHolder.mDot.setBackgroundResource(R.drawable.timelline_dot_normal);
                mHolder.mTopLine.setBackgroundResource(R.color.dialog_line_no);
                mHolder.mBottomLine.setBackgroundResource(R.color.dialog_line_no);
            }
        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Holds the row's five TextViews; the dot and lines are TextViews used only for their
     * backgrounds.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAcceptTime)
        TextView mTitle;
        @BindView(R.id.tvAcceptStation)
        TextView mTime;
        @BindView(R.id.tvTopLine)
        TextView mBottomLine;
        @BindView(R.id.tvTopLine1)
        TextView mTopLine;
        @BindView(R.id.tvDot)
        TextView mDot;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
