/*
 * Shows CardDetail-style ledger rows from FinanceDetailBean.DetailsListBean, each with a time, a
 * description and a signed points amount. loadData replaces the backing list and redraws all rows.
 * The row uses the item_with_draw_record_layout layout, and ButterKnife binds its three TextViews
 * into the holder.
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
import com.example.walking_punch.bean.FinanceDetailBean;

import java.util.ArrayList;
import java.util.List;

//余额账单
public class FinanceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FinanceDetailBean.DetailsListBean> listBeans = new ArrayList<>();
    private Context mContext;

    public FinanceDetailAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself; a null list is shown as 0 rows.
     */
    public void loadData(List<FinanceDetailBean.DetailsListBean> list) {
        this.listBeans = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_with_draw_record_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FinanceDetailBean.DetailsListBean bean = listBeans.get(position);
        MyViewHolder mHolder = (MyViewHolder) holder;
        if (bean != null) {
            mHolder.mTime.setText(bean.getTime());
            mHolder.mState.setText(bean.getDesc());
            // Only changeType 1 counts as a gain: coin 20 with changeType 1 shows "+20积分", and
            // coin 20 with any other changeType shows "-20积分". The sign is prepended as text, so a
            // coin value that is already negative would show two signs.
            if(bean.getChangeType() == 1){
                mHolder.mAmount.setText("+" + bean.getCoin() + "积分");
            }else{
                mHolder.mAmount.setText("-" + bean.getCoin() + "积分");
            }
        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_time)
        TextView mTime;
        @BindView(R.id.time_state)
        TextView mState;
        @BindView(R.id.item_type)
        TextView mAmount;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
