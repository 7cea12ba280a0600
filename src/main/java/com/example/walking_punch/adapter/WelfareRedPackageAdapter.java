/*
 * Shows one row per red packet, with its prize, its join count, a live countdown to its draw and a
 * button for its status. loadData stores the list and stamps the time it arrived. Each bind builds
 * a fresh CountDownTimer from the packet's remaining seconds minus the time since that stamp. The
 * holder's timer field and the shared timers list let a rebind or cancelAllTimers stop running
 * countdowns. Button taps go to the OnItemClickListener. Row taps start RedDetailActivity with the
 * packet id and status.
 */
package com.example.walking_punch.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walking_punch.R;
import com.example.walking_punch.bean.RedDrawBean;
import com.example.walking_punch.ui.task.RedDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Red packet rows of WelfareRedPackageActivity. Each row counts down to its draw; its button signs
 * up (typePosition 0, status 0) or adds a coupon (typePosition 1, status 1); a tap on the row opens
 * the packet's detail.
 */
public class WelfareRedPackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * id is the packet's redEnvelopeId and typePosition is its status at tap time; the button only
     * calls this for status 0 or 1.
     */
    public interface OnItemClickListener {
        void onItemClick(int id, int typePosition);
    }

    private Context mContext;
    private List<RedDrawBean.RedEnvelopeListBean> listBeans = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * When the list arrived: each row's time (seconds to its draw) counts from here.
     */
    private long loadedAt;
    /**
     * Holds every countdown started by onBindViewHolder, so cancelAllTimers can stop them all; a
     * timer that is not cancelled keeps ticking into its row's views.
     */
    private final List<CountDownTimer> timers = new ArrayList<>();

    public WelfareRedPackageAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the given list; null shows no rows.
     */
    public void loadData(List<RedDrawBean.RedEnvelopeListBean> listBeans) {
        this.listBeans = listBeans;
        // elapsedRealtime is monotonic and ignores changes to the wall clock, so the elapsed time
        // subtracted in onBindViewHolder cannot jump.
        loadedAt = SystemClock.elapsedRealtime();
        notifyDataSetChanged();
    }

    public void cancelAllTimers() {
        for (CountDownTimer timer : timers) {
            timer.cancel();
        }
        // Cleared after cancelling, so the list does not keep dead timers and a second call does
        // nothing.
        timers.clear();
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05".
     */
    public static String convertSecToTimeString(long seconds) {
        // Hours are not wrapped at 24, so 360000 seconds gives "100:00:00".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_welfare_red_package, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RedDrawBean.RedEnvelopeListBean bean = listBeans.get(position);
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.mPrize.setText(bean.getPrize());
        viewHolder.mJoin.setText("参与人数：" + bean.getJoinNum());
        if (bean.getStatus() == 0) {
            viewHolder.mBtn.setText("报名");
            viewHolder.mBtn.setBackgroundResource(R.drawable.shape_home_bule);
        } else if (bean.getStatus() == 1) {
            viewHolder.mBtn.setText("加福券");
            viewHolder.mBtn.setBackgroundResource(R.drawable.shape_home_bule);
        } else {
            viewHolder.mBtn.setText("待开奖");
            viewHolder.mBtn.setBackgroundResource(R.drawable.shape_home_no_bule);
        }
        viewHolder.mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is read when the tap happens, and anything above 1 (the 待开奖 state) is
                // ignored, so that button does nothing.
                if (onItemClickListener != null && bean.getStatus() <= 1) {
                    onItemClickListener.onItemClick(bean.getRedEnvelopeId(), bean.getStatus());
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RedDetailActivity.class);
                intent.putExtra("redEnvelopeId", bean.getRedEnvelopeId());
                // The detail screen gets the packet's status too, so it can match what the row
                // showed.
                intent.putExtra("status", bean.getStatus());
                mContext.startActivity(intent);
            }
        });
        // A recycled row stops the countdown of the packet it showed before.
        if (viewHolder.timer != null) {
            viewHolder.timer.cancel();
            timers.remove(viewHolder.timer);
        }
        // Seconds left minus time since loadData, in milliseconds. For example, time 90 with the
        // list loaded 30000 ms ago gives 90000 - 30000 = 60000 ms. Rebinding a row later therefore
        // continues the same countdown instead of restarting it.
        long left = bean.getTime() * 1000 - (SystemClock.elapsedRealtime() - loadedAt);
        // A draw time already passed would give a negative value, so it is clamped to 0. Such a
        // timer finishes straight away and the row shows 开奖中.
        viewHolder.timer = new CountDownTimer(Math.max(left, 0), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the part second: 59999 ms left shows "00:00:59".
                viewHolder.mTime.setText("距离开奖：" + convertSecToTimeString(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                viewHolder.mTime.setText("开奖中");
            }
        };
        // Registered before start so cancelAllTimers reaches it from the first tick.
        timers.add(viewHolder.timer);
        viewHolder.timer.start();
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mPrize;
        TextView mJoin;
        TextView mTime;
        TextView mBtn;
        /**
         * Kept on the holder so that the next bind of this recycled row can find and cancel the
         * countdown of the packet it showed before.
         */
        CountDownTimer timer;

        MyViewHolder(View view) {
            super(view);
            mPrize = view.findViewById(R.id.item_red_prize);
            mJoin = view.findViewById(R.id.item_red_join);
            mTime = view.findViewById(R.id.item_red_time);
            mBtn = view.findViewById(R.id.item_red_btn);
        }
    }
}
