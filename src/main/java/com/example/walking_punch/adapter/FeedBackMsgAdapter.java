/*
 * Shows a list of FeedBackMsgBean.FeedbackListBean messages, one row each with time and content
 * text. loadData swaps in the caller's list and redraws every row, and ButterKnife fills the
 * holder's two TextViews when a holder is created.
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
import com.example.walking_punch.bean.FeedBackMsgBean;

import java.util.ArrayList;
import java.util.List;

public class FeedBackMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FeedBackMsgBean.FeedbackListBean> listBeans = new ArrayList<>();
    private Context mContext;

    public FeedBackMsgAdapter(Context context) {
        this.mContext = context;
    }

    public void loadData(List<FeedBackMsgBean.FeedbackListBean> list) {
        // The caller's list is kept as is; a null list gives 0 rows through getItemCount.
        this.listBeans = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_msg_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder mHolder = (MyViewHolder) holder;
        // Unlike the other rows here, the bean has no null check, so a null entry in the list
        // throws when its row is bound.
        FeedBackMsgBean.FeedbackListBean bean = listBeans.get(position);
        mHolder.mTime.setText(bean.getTime());
        mHolder.mContent.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_msg_time)
        TextView mTime;
        @BindView(R.id.item_msg_content)
        TextView mContent;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
