/*
 * Binds views from a WaterClockActivity's layout to its fields and sends clicks on four views to
 * its OnClick method. The constructor finds each view by resource id, sets typed fields on the
 * target and keeps its own handles to the clickable views. unbind later clears the fields and
 * detaches those listeners, and it may run only once.
 */
package com.example.walking_punch.ui.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class WaterClockActivity_ViewBinding implements Unbinder {
  private WaterClockActivity target;

  private View viewWaterClockBtn;

  private View viewTitleLayoutRight;

  private View viewAndroidWaterClock;

  private View viewTitleLayoutBack;

  @UiThread
  public WaterClockActivity_ViewBinding(WaterClockActivity target) {
    // This constructor searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterClockActivity_ViewBinding(final WaterClockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted description names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mWaterClockRecycler = Utils.findRequiredViewAsType(source, R.id.water_clock_recycler, "field 'mWaterClockRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.water_clock_btn, "field 'mWaterClock' and method 'OnClick'");
    target.mWaterClock = Utils.castView(view, R.id.water_clock_btn, "field 'mWaterClock'", TextView.class);
    viewWaterClockBtn = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_right, "field 'mTitleRightLayout' and method 'OnClick'");
    target.mTitleRightLayout = Utils.castView(view, R.id.title_layout_right, "field 'mTitleRightLayout'", RelativeLayout.class);
    viewTitleLayoutRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTitleIv = Utils.findRequiredViewAsType(source, R.id.title_iv_right, "field 'mTitleIv'", ImageView.class);
    // No target field holds this view or the back layout, so the references kept here are unbind's
    // only way to reach them.
    view = Utils.findRequiredView(source, R.id.android_water_clock, "method 'OnClick'");
    viewAndroidWaterClock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    viewTitleLayoutBack = view;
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
    WaterClockActivity target = this.target;
    // Because target is nulled before anything else is cleared, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mWaterClockRecycler = null;
    target.mWaterClock = null;
    target.mTitleRightLayout = null;
    target.mTitleIv = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which the
    // views would otherwise keep reachable.
    viewWaterClockBtn.setOnClickListener(null);
    viewWaterClockBtn = null;
    viewTitleLayoutRight.setOnClickListener(null);
    viewTitleLayoutRight = null;
    viewAndroidWaterClock.setOnClickListener(null);
    viewAndroidWaterClock = null;
    viewTitleLayoutBack.setOnClickListener(null);
    viewTitleLayoutBack = null;
  }
}
