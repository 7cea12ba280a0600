/*
 * Binds TargetCardActivity's views and click handlers by id, and can clear them again. The
 * constructor looks up the four fields, failing with the quoted field name if an id is missing,
 * and sends taps on the clock button and the back area to OnClick through debouncing listeners.
 * unbind nulls the fields and listeners and may run only once.
 */
package com.example.walking_punch.ui.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class TargetCardActivity_ViewBinding implements Unbinder {
  private TargetCardActivity target;

  /**
   * The views are kept so unbind can remove their click listeners.
   */
  private View viewTargetClockBtn;

  private View viewTitleLayoutBack;

  @UiThread
  public TargetCardActivity_ViewBinding(TargetCardActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetCardActivity_ViewBinding(final TargetCardActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves as both the mClockTv field and a click source.
    view = Utils.findRequiredView(source, R.id.target_clock_btn, "field 'mClockTv' and method 'OnClick'");
    target.mClockTv = Utils.castView(view, R.id.target_clock_btn, "field 'mClockTv'", TextView.class);
    viewTargetClockBtn = view;
    // The debouncing listener drops a rapid repeat tap before it reaches OnClick; OnClick also
    // checks Utils.isClickAllowed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mAllIv = Utils.findRequiredViewAsType(source, R.id.target_all_iv, "field 'mAllIv'", ImageView.class);
    target.mCenterIv = Utils.findRequiredViewAsType(source, R.id.target_center_iv, "field 'mCenterIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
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
    TargetCardActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClockTv = null;
    target.mAllIv = null;
    target.mCenterIv = null;
    target.mTitle = null;

    viewTargetClockBtn.setOnClickListener(null);
    viewTargetClockBtn = null;
    viewTitleLayoutBack.setOnClickListener(null);
    viewTitleLayoutBack = null;
  }
}
