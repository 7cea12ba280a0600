/*
 * Binds BmiActivity's title and sex text views and routes clicks on the back view and sex_layout
 * to its OnClick; unbind reverses this. Each id must exist in the searched root, or the lookup
 * throws with the quoted field or method name. view7f080304 and view7f08029d hold the two clicked
 * views so unbind can clear their listeners.
 */
package com.example.walking_punch.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class BmiActivity_ViewBinding implements Unbinder {
  private BmiActivity target;

  private View view7f080304;

  private View view7f08029d;

  @UiThread
  public BmiActivity_ViewBinding(BmiActivity target) {
    // The decor view is used as the root, so the whole activity window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BmiActivity_ViewBinding(final BmiActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.cache_number_tv, "field 'mSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    view7f080304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_layout, "method 'OnClick'");
    view7f08029d = view;
    // A rapid repeat tap on sex_layout is dropped by the debouncer instead of opening a second
    // dialog right away.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    BmiActivity target = this.target;
    // Calling unbind twice throws. The target reference is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSex = null;

    view7f080304.setOnClickListener(null);
    view7f080304 = null;
    view7f08029d.setOnClickListener(null);
    view7f08029d = null;
  }
}
