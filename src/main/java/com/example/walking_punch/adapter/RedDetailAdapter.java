/*
 * Lists the coupons of one red packet, one row each. loadData swaps in a new list and redraws.
 * getItemCount sizes the list from it. Each bound row shows "福券号：" followed by the coupon's code.
 */
package com.example.walking_punch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walking_punch.R;
import com.example.walking_punch.bean.RedDrawDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's coupons (福券) for one red packet, one row each.
 */
public class RedDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty rather than null, so the list is drawn with no rows before the first loadData.
     */
    private List<RedDrawDetailBean.CouponsListBean> listBeans = new ArrayList<>();

    public RedDetailAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the given list; null shows no rows.
     */
    public void loadData(List<RedDrawDetailBean.CouponsListBean> listBeans) {
        // The list is kept by reference, not copied; a later change to it shows only after another
        // notifyDataSetChanged.
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_red_detail, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough here; the
        // row needs no fields because the root view is the only view it touches.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * The cast requires the root of item_red_detail to be a TextView.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText("福券号：" + listBeans.get(position).getCode());
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }
}
