package com.example.walking_punch.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.walking_punch.R;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.InviteBean;

import java.util.ArrayList;
import java.util.List;

/**
 * List of red-packet records. Each row shows either an operation label or a button that copies
 * share text.
 */
public class InvitationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<InviteBean.RedpacketRecordListBean> listBeans = new ArrayList<>();
    private Context mContext;

    public InvitationAdapter(Context context){
        this.mContext = context;
    }
    /**
     * Keeps the caller's list by reference after clearing the list held before (unless it is the
     * one passed again). Passing null shows no rows.
     */
    public void loadData(List<InviteBean.RedpacketRecordListBean> bean){
        if (listBeans != null && listBeans != bean) listBeans.clear();
        listBeans = bean;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_invitation_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InviteBean.RedpacketRecordListBean bean = listBeans.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        if(bean!=null){
           Glide.with(mContext).load(MyApplication.userBean.getBaseurl()+bean.getIcon()).bitmapTransform(new CenterCrop(mContext)).placeholder(R.mipmap.item_exercise_icon).into(viewHolder.item_exercise_iv);
           viewHolder.item_title.setText(bean.getTitle());
           viewHolder.item_time.setText(bean.getTime());
           // Both branches set the visibility of mOperation and mShareBtn because holders are
           // recycled; setting only one would leave the other as the previous row left it. Type 4
           // shows mShareBtn with a fixed label, and every other type shows mOperation with
           // getOper().
           if(bean.getType() == 4) {
               viewHolder.item_title_tv.setText(bean.getDesc());
               viewHolder.mOperation.setVisibility(View.GONE);
               viewHolder.mShareBtn.setVisibility(View.VISIBLE);
               viewHolder.mShareBtn.setText("喊好友助力");
           }else {
               viewHolder.item_title_tv.setText(bean.getDesc());
               viewHolder.mOperation.setText(bean.getOper());
               viewHolder.mShareBtn.setVisibility(View.GONE);
               viewHolder.mOperation.setVisibility(View.VISIBLE);
           }
           // This is set on every bind, but mShareBtn is visible only on type 4 rows.
           viewHolder.mShareBtn.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

                   // 将文本内容放到系统剪贴板里。
                   cm.setPrimaryClip(ClipData.newPlainText("Label", bean.getCopy()+ MyApplication.userBean.getShareUrl()));
               }
           });

        }
    }

    @Override
    public int getItemCount() {
        return listBeans!=null ? listBeans.size() : 0;
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_exercise_iv)
        ImageView item_exercise_iv;
        @BindView(R.id.item_title)
        TextView item_title;
        @BindView(R.id.item_title_tv)
        TextView item_title_tv;
        @BindView(R.id.item_time)
        TextView item_time;
        @BindView(R.id.copy1)
        TextView mOperation;
        @BindView(R.id.copy2)
        TextView mShareBtn;
        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
