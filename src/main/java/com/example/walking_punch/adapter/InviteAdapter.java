/*
 * Lists invitees' nicknames in a RecyclerView from a LuckyBean.DialInviteBean.InviteListBean list.
 * Both the constructor and loadData store the caller's list by reference. onCreateViewHolder
 * inflates dialinvite_item, and onBindViewHolder writes one nickname per row.
 */
package com.example.walking_punch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.walking_punch.R;
import com.example.walking_punch.bean.LuckyBean;

import java.util.ArrayList;
import java.util.List;

public class InviteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The constructor overwrites this with the caller's list, which may be null.
     */
    private List<LuckyBean.DialInviteBean.InviteListBean> listBeans = new ArrayList<>();
    public InviteAdapter(Context context,List<LuckyBean.DialInviteBean.InviteListBean> bean){
        this.mContext = context;
        listBeans = bean;
    }
    /**
     * Unlike the other adapters, this does not clear the previous list; it only swaps the
     * reference and redraws every row.
     */
    public void loadData(List<LuckyBean.DialInviteBean.InviteListBean> bean){
        this.listBeans = bean;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialinvite_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only the nickname is bound; mAvatar keeps whatever the layout sets.
        LuckyBean.DialInviteBean.InviteListBean bean = listBeans.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.mNickName.setText(bean.getNickName());
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return listBeans!=null ? listBeans.size() : 0;
    }
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_recycle_hot_iv)
        ImageView mAvatar;
        @BindView(R.id.item_recycle_hot_tv)
        TextView mNickName;
        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
