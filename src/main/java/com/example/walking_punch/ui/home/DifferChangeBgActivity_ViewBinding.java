/*
 * Attaches the background chooser's seven views to the activity's fields and routes taps on the
 * check-in button and the back button to its OnClick. Each tap goes through a listener that
 * ignores repeats until it resets. unbind clears every field and both listeners, and it may run
 * only once.
 */
package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;
import com.example.walking_punch.view.CountdownTextView;

public class DifferChangeBgActivity_ViewBinding implements Unbinder {
  private DifferChangeBgActivity target;

  private View view7f0800ed;

  private View view7f080304;

  @UiThread
  public DifferChangeBgActivity_ViewBinding(DifferChangeBgActivity target) {
    // The decor view is the search root, so the content layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DifferChangeBgActivity_ViewBinding(final DifferChangeBgActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.change_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mShareBgIv = Utils.findRequiredViewAsType(source, R.id.differ_iv, "field 'mShareBgIv'", ImageView.class);
    target.mBg = Utils.findRequiredViewAsType(source, R.id.share_bg, "field 'mBg'", ImageView.class);
    target.mDifferGoodIv = Utils.findRequiredViewAsType(source, R.id.differ_good_iv, "field 'mDifferGoodIv'", ImageView.class);
    // The check-in button is both a field and a click target, so it is looked up once as a plain
    // View, cast to CountdownTextView for the field, and kept in view7f0800ed for unbind.
    view = Utils.findRequiredView(source, R.id.differ_clock, "field 'countdownTextView' and method 'OnClick'");
    target.countdownTextView = Utils.castView(view, R.id.differ_clock, "field 'countdownTextView'", CountdownTextView.class);
    view7f0800ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTip = Utils.findRequiredViewAsType(source, R.id.share_tip1, "field 'mTip'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.share_code, "field 'mCode'", ImageView.class);
    // The back button has no field and is held only in view7f080304 so that its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    view7f080304 = view;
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
    DifferChangeBgActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mShareBgIv = null;
    target.mBg = null;
    target.mDifferGoodIv = null;
    target.countdownTextView = null;
    target.mTip = null;
    target.mCode = null;

    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f080304.setOnClickListener(null);
    view7f080304 = null;
  }
}
