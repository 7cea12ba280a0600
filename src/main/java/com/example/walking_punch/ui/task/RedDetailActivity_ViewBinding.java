/*
 * Connects RedDetailActivity to its layout. The constructor looks up each required view by id,
 * assigns it to the activity's field and attaches debounced click listeners that all call the
 * activity's single OnClick. unbind nulls those fields, detaches the listeners and clears the
 * target, so it can run once only. The three clickable views are kept in fields here so unbind can
 * detach their listeners.
 */
package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

/**
 * Fills RedDetailActivity's view fields and click handlers from the layout; unbind reverses this.
 */
public class RedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private RedDetailActivity target;

  private View redDetailStateView;

  private View titleLayoutBackView;

  private View redDetailShareView;

  @UiThread
  public RedDetailActivity_ViewBinding(RedDetailActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedDetailActivity_ViewBinding(final RedDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.red_detail_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mRedDetailNumber = Utils.findRequiredViewAsType(source, R.id.red_detail_number, "field 'mRedDetailNumber'", TextView.class);
    // The state button is both a field and a click target, found once and used for both.
    view = Utils.findRequiredView(source, R.id.red_detail_state, "field 'mRedDetailState' and method 'OnClick'");
    target.mRedDetailState = Utils.castView(view, R.id.red_detail_state, "field 'mRedDetailState'", TextView.class);
    redDetailStateView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLotteryPrize = Utils.findRequiredViewAsType(source, R.id.lottery_prize, "field 'mLotteryPrize'", TextView.class);
    target.mLotteryNumber = Utils.findRequiredViewAsType(source, R.id.lottery_number, "field 'mLotteryNumber'", TextView.class);
    target.mLotteryTime = Utils.findRequiredViewAsType(source, R.id.lottery_time, "field 'mLotteryTime'", TextView.class);
    target.red_time = Utils.findRequiredViewAsType(source, R.id.red_time, "field 'red_time'", TextView.class);
    target.red_state = Utils.findRequiredViewAsType(source, R.id.red_state, "field 'red_state'", TextView.class);
    // The back button and the share button have no field; they are looked up only to attach a
    // click listener.
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_detail_share, "method 'OnClick'");
    redDetailShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedDetailActivity target = this.target;
    // A second unbind throws instead of running again on fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRedDetailNumber = null;
    target.mRedDetailState = null;
    target.mLotteryPrize = null;
    target.mLotteryNumber = null;
    target.mLotteryTime = null;
    target.red_time = null;
    target.red_state = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the target.
    redDetailStateView.setOnClickListener(null);
    redDetailStateView = null;
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    redDetailShareView.setOnClickListener(null);
    redDetailShareView = null;
  }
}
