/*
 * Lists DifferChangeBean.ImgListBean pictures in a RecyclerView and reports taps on them to a
 * registered listener. loadData replaces the backing list and redraws all rows. Each bound row
 * shows a check mark when the bean's isUse is 1, loads the picture with Glide from the user's base
 * URL joined to the bean's image path, and attaches a click listener. Taps go to the
 * OnImageItemClickListener set through setOnImageItemClickListener, which has to be set before any
 * row is tapped.
 */
package com.example.walking_punch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.walking_punch.R;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.DifferChangeBean;
import com.example.walking_punch.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class DifferChangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DifferChangeBean.ImgListBean> listBeans = new ArrayList<>();
    private Context mContext;

    public DifferChangeAdapter(Context context) {
        this.mContext = context;
    }

    public void loadData(List<DifferChangeBean.ImgListBean> list) {
        this.listBeans = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_differ_change_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Declared final so the anonymous click listener below can capture it.
        final DifferChangeBean.ImgListBean bean = listBeans.get(position);
        MyViewHolder mHolder = (MyViewHolder) holder;
        if (bean != null) {
            if (bean.getIsUse() == 1) {
                mHolder.mYes.setVisibility(View.VISIBLE);
            } else {
                mHolder.mYes.setVisibility(View.GONE);
            }
            // The URL is plain concatenation, so getBaseurl must end where getImg begins. The
            // image is center-cropped first, then rounded with a radius argument of 5, and both
            // original and transformed images go to the disk cache.
            Glide.with(mContext).load(MyApplication.userBean.getBaseurl() + bean.getImg())
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mHolder.imageView);
            // A new listener replaces the old one on every bind, so the captured bean and position
            // always belong to the row as it was last bound.
            mHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is called with no null check, so a tap before
                    // setOnImageItemClickListener throws a NullPointerException.
                    mOnImageItemClickListener.onImageItemClick(bean, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv)
        ImageView imageView;
        @BindView(R.id.item_yes)
        ImageView mYes;
        @BindView(R.id.item_water_layout)
        RelativeLayout layout;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnImageItemClickListener mOnImageItemClickListener;

    public void setOnImageItemClickListener(OnImageItemClickListener mOnImageItemClickListener) {
        this.mOnImageItemClickListener = mOnImageItemClickListener;
    }

    public interface OnImageItemClickListener {
        void onImageItemClick(DifferChangeBean.ImgListBean bean, int position);
    }
}
