/*
 * Feeds a RecyclerView grid of check-in cards from a list of CardBean.TargetListBean. loadData
 * swaps in the list and refreshes the grid. onCreateViewHolder inflates item_card_gridview_layout
 * into a MyViewHolder, whose views ButterKnife binds. onBindViewHolder then loads each card's icon
 * and title and attaches a tap handler. Icon URLs join the base URL held in the static
 * MyApplication.userBean with the bean's icon path, so userBean must be set before the first bind.
 * A tap picks a screen from getType(): 1 opens WaterClockActivity, and 2 through 8 open
 * TargetCardActivity with a fixed title and a "type" extra equal to the case value.
 */
package com.example.walking_punch.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.walking_punch.R;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.ui.card.TargetCardActivity;
import com.example.walking_punch.ui.card.WaterClockActivity;
import com.example.walking_punch.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HomeCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount() works before loadData is called. After loadData it
     * holds the caller's own list, which may be null.
     */
    private List<CardBean.TargetListBean> listBeans = new ArrayList<>();
    /**
     * The same context is used to inflate rows, to start Glide loads and to launch activities from
     * taps.
     */
    private Context mContext;
    public HomeCardAdapter(Context context){
        this.mContext = context;
    }
    /**
     * Keeps the caller's list by reference instead of copying it; clear() acts on the list held
     * before the swap, unless it is the one passed again. Passing null leaves the grid empty,
     * because getItemCount() reports 0 for a null list.
     */
    public void loadData(List<CardBean.TargetListBean> bean){
        if (listBeans != null && listBeans != bean) listBeans.clear();
        listBeans = bean;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout's size params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_card_gridview_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position is always below listBeans.size(), because getItemCount() reports that size to
        // RecyclerView.
        CardBean.TargetListBean bean = listBeans.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        if(bean!=null){
            // The URL is plain string concatenation: a base of "B/" and an icon of "a.png" load
            // "B/a.png". The placeholder shows until the load finishes, and CenterCrop fills the
            // square image view.
            Glide.with(mContext).load(MyApplication.userBean.getBaseurl()+bean.getIcon()).transform(new CenterCrop(mContext)).placeholder(R.mipmap.card_drinking_icon).into(viewHolder.CardIv);
            viewHolder.mCardName.setText(bean.getTitle());
            // Each bind sets a new listener, which replaces the one left by the row this recycled
            // holder showed before, so a tap uses the current bean.
            viewHolder.card_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // Any type outside 1 to 8 matches no case, so the tap does nothing.
                    switch (bean.getType()){
                        case 1:
                            // The screen opens only when Utils.isClickAllowed() returns true;
                            // otherwise the tap is dropped.
                            if(!Utils.isClickAllowed()){
                                return;
                            }
                            intent.setClass(mContext, WaterClockActivity.class);
                            mContext.startActivity(intent);
                            break;
                        // Cases 2 to 8 differ only in the title and "type" extras. ImageAdapter
                        // repeats the same mapping, so adding a type means changing both switches.
                        case 2:
                            if(!Utils.isClickAllowed()){
                                return;
                            }
                            intent.setClass(mContext, TargetCardActivity.class);
                            intent.putExtra("title","早起打卡");
                            intent.putExtra("type",2);
                            mContext.startActivity(intent);

                            break;
                        case 3:
                            if(!Utils.isClickAllowed()){
                                return;
                            }
                            intent.setClass(mContext, TargetCardActivity.class);
                            intent.putExtra("title","早睡打卡");
                            intent.putExtra("type",3);
                            mContext.startActivity(intent);
                            break;
                        case 4:
                            if(!Utils.isClickAllowed()){
                                return;
                            }
                            intent.setClass(mContext, TargetCardActivity.class);
                            intent.putExtra("title","晨跑打卡");
                            intent.putExtra("type",4);
                            mContext.startActivity(intent);
                            break;
                        case 5:
                            if(!Utils.isClickAllowed()){
                                return;
                            }
                            intent.setClass(mContext,TargetCardActivity.class);
                            intent.putExtra("title","瑜伽练习");
                            intent.putExtra("type",5);
                            mContext.startActivity(intent);
                            break;
                        case 6:
                            if(!Utils.isClickAllowed()){
                                return;
                            }
                            intent.setClass(mContext,TargetCardActivity.class);
                            intent.putExtra("title","每日学习");
                            intent.putExtra("type",6);
                            mContext.startActivity(intent);
                            break;
                        case 7:
                            if(!Utils.isClickAllowed()){
                                return;
                            }
                            intent.setClass(mContext,TargetCardActivity.class);
                            intent.putExtra("title","午休打卡");
                            intent.putExtra("type",7);
                            mContext.startActivity(intent);
                            break;
                        case 8:
                            if(!Utils.isClickAllowed()){
                                return;
                            }
                            intent.setClass(mContext,TargetCardActivity.class);
                            intent.putExtra("title","深蹲练习");
                            intent.putExtra("type",8);
                            mContext.startActivity(intent);
                            break;
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A list set to null by loadData(null) counts as zero rows rather than throwing.
        return listBeans!=null ? listBeans.size() : 0;
    }
    /**
     * The fields are package-private so that the separate ViewBinding class can assign them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_card_iv)
        ImageView CardIv;
        @BindView(R.id.item_card_tv)
        TextView mCardName;
        @BindView(R.id.card_item)
        LinearLayout card_item;
        MyViewHolder(View view) {
            super(view);
            // This must run before onBindViewHolder reads the fields. It throws if the inflated
            // layout lacks any of the three ids.
            ButterKnife.bind(this, view);

        }
    }

}
