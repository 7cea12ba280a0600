/*
 * Supplies the pages of a youth banner from a list of CardBean.BannerListBean. The list goes
 * straight to BannerAdapter's constructor, which then calls onCreateHolder and onBindView with
 * each item. onCreateHolder builds one full-size, center-cropped ImageView per page. onBindView
 * loads the item's icon through GlideRoundTransform and attaches a tap handler. That handler maps
 * getType() to the same screens and extras as HomeCardAdapter. Icon URLs are built from
 * MyApplication.userBean's base URL, so userBean must be set before the banner binds.
 */
package com.example.walking_punch.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.ui.card.TargetCardActivity;
import com.example.walking_punch.ui.card.WaterClockActivity;
import com.example.walking_punch.utils.GlideRoundTransform;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<CardBean.BannerListBean,ImageAdapter.BannerViewHolder> {

    /**
     * The context passed in is used for Glide and for starting activities, while the views are
     * created with the parent's context.
     */
    Context mContext;
    public ImageAdapter(List<CardBean.BannerListBean> list,Context context) {
        super(list);
        mContext = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page is built in code with no layout, and the ImageView itself is the holder's root
        // view.
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes each page fill the banner's full area.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, CardBean.BannerListBean data, int position, int size) {
        // Unlike HomeCardAdapter, no placeholder is given. The URL is the base URL concatenated
        // with data.getIcon(), with no separator added.
        Glide.with(mContext).load(MyApplication.userBean.getBaseurl()+data.getIcon()).transform(new GlideRoundTransform(mContext)).into(holder.imageView);
        // The listener is replaced on each bind, so a reused page opens the screen for the item it
        // currently shows.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Unlike HomeCardAdapter, no Utils.isClickAllowed() check guards these launches. Type
                // 1 opens the water clock without extras; types 2 to 8 pass a title and a "type"
                // equal to the case value; other values are ignored.
                switch (data.getType()){
                    case 1:
                        intent.setClass(mContext, WaterClockActivity.class);
                        mContext.startActivity(intent);
                        break;
                    // Types 2 to 8 each pass a fixed title and a "type" extra equal to the case
                    // number, matching HomeCardAdapter case for case.
                    case 2:
                        intent.setClass(mContext, TargetCardActivity.class);
                        intent.putExtra("title","早起打卡");
                        intent.putExtra("type",2);
                        mContext.startActivity(intent);

                        break;
                    case 3:
                        intent.setClass(mContext, TargetCardActivity.class);
                        intent.putExtra("title","早睡打卡");
                        intent.putExtra("type",3);
                        mContext.startActivity(intent);
                        break;
                    case 4:
                        intent.setClass(mContext, TargetCardActivity.class);
                        intent.putExtra("title","晨跑打卡");
                        intent.putExtra("type",4);
                        mContext.startActivity(intent);
                        break;
                    case 5:
                        intent.setClass(mContext,TargetCardActivity.class);
                        intent.putExtra("title","瑜伽练习");
                        intent.putExtra("type",5);
                        mContext.startActivity(intent);
                        break;
                    case 6:
                        intent.setClass(mContext,TargetCardActivity.class);
                        intent.putExtra("title","每日学习");
                        intent.putExtra("type",6);
                        mContext.startActivity(intent);
                        break;
                    case 7:
                        intent.setClass(mContext,TargetCardActivity.class);
                        intent.putExtra("title","午休打卡");
                        intent.putExtra("type",7);
                        mContext.startActivity(intent);
                        break;
                    case 8:
                        intent.setClass(mContext,TargetCardActivity.class);
                        intent.putExtra("title","深蹲练习");
                        intent.putExtra("type",8);
                        mContext.startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Keeps the root ImageView directly, so binding needs no view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

}
