/*
 * Connects DifferClockActivity's annotated fields and handlers to the views under a root view.
 * Each lookup goes through Utils, whose required-view calls fail if the id is absent or the view
 * has another type, and each one names the field or method it serves. The image gets a long-click
 * listener forwarding to OnLongClick. Four views get click listeners that all forward to the
 * single OnClick, which switches on the id. Those five views are kept in fields so unbind can
 * detach their listeners after clearing every bound field.
 */
package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;
import com.example.walking_punch.view.CountdownTextView;

public class DifferClockActivity_ViewBinding implements Unbinder {
  private DifferClockActivity target;

  private View view7f0800f4;

  private View view7f0800ed;

  private View view7f080305;

  private View view7f080304;

  private View view7f0800fa;

  @UiThread
  public DifferClockActivity_ViewBinding(DifferClockActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DifferClockActivity_ViewBinding(final DifferClockActivity target, View source) {
    this.target = target;

    View view;
    target.mBgLayout = Utils.findRequiredViewAsType(source, R.id.differ_bg_layout, "field 'mBgLayout'", LinearLayout.class);
    target.mRightIv = Utils.findRequiredViewAsType(source, R.id.title_iv_right, "field 'mRightIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    // differ_iv is both a field and a long-click source, so it is looked up once, then cast for
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.differ_iv, "field 'mDifferIv' and method 'OnLongClick'");
    target.mDifferIv = Utils.castView(view, R.id.differ_iv, "field 'mDifferIv'", ImageView.class);
    // Kept only so unbind can remove this listener later.
    view7f0800f4 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.OnLongClick();
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.differ_name, "field 'mName'", TextView.class);
    target.mNameBottom = Utils.findRequiredViewAsType(source, R.id.differ_tip, "field 'mNameBottom'", TextView.class);
    target.differ_bottom_tip = Utils.findRequiredViewAsType(source, R.id.differ_bottom_tip, "field 'differ_bottom_tip'", TextView.class);
    target.mDifferGoodIv = Utils.findRequiredViewAsType(source, R.id.differ_good_iv, "field 'mDifferGoodIv'", ImageView.class);
    target.mYearDay = Utils.findRequiredViewAsType(source, R.id.differ_year_tv, "field 'mYearDay'", TextView.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.differ_day, "field 'mDay'", TextView.class);
    // The countdown view is both a field and the check-in button, so the same view object also
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.differ_clock, "field 'countdownTextView' and method 'OnClick'");
    target.countdownTextView = Utils.castView(view, R.id.differ_clock, "field 'countdownTextView'", CountdownTextView.class);
    view7f0800ed = view;
    // The debouncing listener filters rapid repeat clicks before forwarding, so a quick double tap
    // calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTip = Utils.findRequiredViewAsType(source, R.id.clock_tip, "field 'mTip'", TextView.class);
    target.differ_hour = Utils.findRequiredViewAsType(source, R.id.differ_hour, "field 'differ_hour'", TextView.class);
    target.differ_title = Utils.findRequiredViewAsType(source, R.id.differ_title, "field 'differ_title'", TextView.class);
    target.mDayNumber = Utils.findRequiredViewAsType(source, R.id.differ_day_tv, "field 'mDayNumber'", TextView.class);
    target.mDataLayout = Utils.findRequiredViewAsType(source, R.id.differ_data_layout, "field 'mDataLayout'", RelativeLayout.class);
    // The title icons and the replace button have no fields, only the shared click handler, so
    // they are found without a cast.
    view = Utils.findRequiredView(source, R.id.title_layout_right, "method 'OnClick'");
    view7f080305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    view7f080304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.differ_replace, "method 'OnClick'");
    view7f0800fa = view;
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
    DifferClockActivity target = this.target;
    // A second unbind throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgLayout = null;
    target.mRightIv = null;
    target.mTitle = null;
    target.mDifferIv = null;
    target.mName = null;
    target.mNameBottom = null;
    target.differ_bottom_tip = null;
    target.mDifferGoodIv = null;
    target.mYearDay = null;
    target.mDay = null;
    target.countdownTextView = null;
    target.mTip = null;
    target.differ_hour = null;
    target.differ_title = null;
    target.mDayNumber = null;
    target.mDataLayout = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view7f0800f4.setOnLongClickListener(null);
    view7f0800f4 = null;
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f080305.setOnClickListener(null);
    view7f080305 = null;
    view7f080304.setOnClickListener(null);
    view7f080304 = null;
    view7f0800fa.setOnClickListener(null);
    view7f0800fa = null;
  }
}
