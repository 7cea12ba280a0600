/*
 * Connects AddCodeActivity's two views to its fields and its back and submit views to its OnClick
 * method; unbind undoes all of it. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches any given root. Each lookup throws when the id is absent or
 * the view has the wrong type. view7f080304 and view7f080046 keep the two clickable views so
 * unbind can detach their listeners.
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
import com.example.walking_punch.view.CodeEditText;

public class AddCodeActivity_ViewBinding implements Unbinder {
  private AddCodeActivity target;

  private View view7f080304;

  private View view7f080046;

  @UiThread
  public AddCodeActivity_ViewBinding(AddCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCodeActivity_ViewBinding(final AddCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.add_code, "field 'codeEditText'", CodeEditText.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    view7f080304 = view;
    // The debouncing listener drops a tap that arrives before its previous click has been reset.
    // Both views forward to the same OnClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_submit, "method 'OnClick'");
    view7f080046 = view;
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
    AddCodeActivity target = this.target;
    // A second unbind throws instead of doing nothing. The target is cleared first, so this
    // binding stops referencing the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.codeEditText = null;

    // Detaching the anonymous listeners drops their captured reference to the activity.
    view7f080304.setOnClickListener(null);
    view7f080304 = null;
    view7f080046.setOnClickListener(null);
    view7f080046 = null;
  }
}
