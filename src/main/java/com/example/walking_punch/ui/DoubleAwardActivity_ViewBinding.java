/*
 * Butter Knife binding for DoubleAwardActivity. The constructor looks up the three text and layout
 * views under the given root, or under the decor view by default, and assigns them to the
 * activity's fields. The draw, abandon and close views each get a debouncing listener that calls
 * the same OnClick, which tells them apart by view id. unbind nulls the fields and detaches all
 * three listeners.
 */
package com.example.walking_punch.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class DoubleAwardActivity_ViewBinding implements Unbinder {
  private DoubleAwardActivity target;

  private View drawGoldView;
  private View abandonView;
  private View closeView;

  @UiThread
  public DoubleAwardActivity_ViewBinding(DoubleAwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubleAwardActivity_ViewBinding(final DoubleAwardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view's type does not match, naming the field
    // in the message.
    target.mGold = Utils.findRequiredViewAsType(source, R.id.award_gold_numebr, "field 'mGold'", TextView.class);
    target.coinToBalance = Utils.findRequiredViewAsType(source, R.id.coinToBalance, "field 'coinToBalance'", TextView.class);
    target.my_gold_layout = Utils.findRequiredViewAsType(source, R.id.my_gold_layout, "field 'my_gold_layout'", LinearLayout.class);
    // The same local view variable is reused for each button. The member fields keep each one so
    // that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.draw_gold, "method 'OnClick'");
    drawGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.abandon, "method 'OnClick'");
    abandonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'OnClick'");
    closeView = view;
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
    DoubleAwardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so calling unbind twice fails at the check above.
    this.target = null;

    target.mGold = null;
    target.coinToBalance = null;
    target.my_gold_layout = null;

    // Removing the listeners releases the anonymous instances, each of which holds the activity.
    drawGoldView.setOnClickListener(null);
    drawGoldView = null;
    abandonView.setOnClickListener(null);
    abandonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
