/*
 * Lists the drink check-in entries of WaterClockActivity in a RecyclerView. Each row shows a title
 * and, depending on status, the coin amount or a not-yet or done icon. Only rows with status 2 are
 * clickable; a click sends a single check-in through the activity's waterClock presenter. loadData
 * replaces the list and rebinds all rows.
 */
package com.example.walking_punch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.walking_punch.R;
import com.example.walking_punch.bean.CardDetailBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.ui.card.WaterClockActivity;
import com.example.walking_punch.utils.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaterClockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CardDetailBean.DrinkListBean> listBeans = new ArrayList<>();
    /**
     * Used as the context for inflation and for reading the stored user id. It also owns the
     * waterClock presenter that performs the check-in.
     */
    private WaterClockActivity mContext;

    public WaterClockAdapter(WaterClockActivity activity) {
        this.mContext = activity;
    }

    public void loadData(List<CardDetailBean.DrinkListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_water_clock_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final CardDetailBean.DrinkListBean bean = listBeans.get(position);
        MyViewHolder holder = (MyViewHolder) viewHolder;
        if (bean != null) {
            holder.mTitle.setText(bean.getTitle());  //赋标题
            /**根据状态显示:1、4 显示金币数, 2 未打卡, 3 已打卡**/
            if (bean.getStatus() == 1 || bean.getStatus() == 4){
                // The coin count is turned into text by concatenation. For example, a coin of 20
                // shows "20" over the gold background.
                holder.mGold.setText(""+bean.getCoin());
                holder.mGold.setBackgroundResource(R.mipmap.item_water_clock_gold);
            }else if (bean.getStatus() == 2){
                holder.mGold.setText("");
                holder.mGold.setBackgroundResource(R.mipmap.item_water_clock_no);
            }else if (bean.getStatus() == 3){
                holder.mGold.setText("");
                holder.mGold.setBackgroundResource(R.mipmap.item_water_clock_ok);
            }
            // Cleared on every bind so a recycled row that was once status 2 does not keep a
            // listener for a different bean.
            holder.linearLayout.setOnClickListener(null);
            if (bean.getStatus() == 2){
                /**单项打卡**/
                holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request carries the stored user id, the bean's num and a fixed
                        // targetId of 1. ParamUtil.getParam turns the map into the parameter
                        // string passed to getTargetClock.
                        Map<String, Object> mParams = new HashMap<>();
                        mParams.put("userId", SharedPreferenceHelper.getUerID(mContext));
                        mParams.put("num", bean.getNum());
                        mParams.put("targetId", 1);
                        String param = ParamUtil.getParam(mParams);
                        mContext.waterClock.getTargetClock(param);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when loadData was given null, instead of throwing.
        if (listBeans != null) {
            return listBeans.size();
        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gold_1)
        TextView mGold;

        @BindView(R.id.day)
        TextView mTitle;

        @BindView(R.id.item_water_layout)
        LinearLayout linearLayout;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
