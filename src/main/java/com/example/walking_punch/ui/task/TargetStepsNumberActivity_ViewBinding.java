/*
 * Links TargetStepsNumberActivity's fields to the views of its layout, using ButterKnife's Utils
 * lookups, and routes clicks on three views to the activity's OnClick. The constructor fills the
 * fields and registers the listeners. unbind clears them all again and may run only once.
 */
package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.example.walking_punch.R;

public class TargetStepsNumberActivity_ViewBinding implements Unbinder {
  private TargetStepsNumberActivity target;

  private View titleTvRightView;

  private View bingPhoneView;

  private View titleLayoutBackView;

  @UiThread
  public TargetStepsNumberActivity_ViewBinding(TargetStepsNumberActivity target) {
    // With no root given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetStepsNumberActivity_ViewBinding(final TargetStepsNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is missing or the view
    // has another type, rather than leaving the field null.
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'wheelView'", WheelView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.title_layout_right = Utils.findRequiredViewAsType(source, R.id.title_layout_right, "field 'title_layout_right'", RelativeLayout.class);
    // This view is both a field and a click source, so it is looked up once, cast for the field,
    // and kept in titleTvRightView for unbind.
    view = Utils.findRequiredView(source, R.id.title_tv_right, "field 'title_tv_right' and method 'OnClick'");
    target.title_tv_right = Utils.castView(view, R.id.title_tv_right, "field 'title_tv_right'", TextView.class);
    titleTvRightView = view;
    // The debouncing listener ignores a click that comes hard on another, so one tap cannot fire
    // save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.steps = Utils.findRequiredViewAsType(source, R.id.steps, "field 'steps'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bing_phone, "field 'mClaimReward' and method 'OnClick'");
    target.mClaimReward = Utils.castView(view, R.id.bing_phone, "field 'mClaimReward'", TextView.class);
    bingPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back layout has no field; it is kept here only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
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
    TargetStepsNumberActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelView = null;
    target.mTitle = null;
    target.title_layout_right = null;
    target.title_tv_right = null;
    target.steps = null;
    target.mClaimReward = null;

    // Detaches the click listeners so the views stop referring to the activity.
    titleTvRightView.setOnClickListener(null);
    titleTvRightView = null;
    bingPhoneView.setOnClickListener(null);
    bingPhoneView = null;
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
  }
}
