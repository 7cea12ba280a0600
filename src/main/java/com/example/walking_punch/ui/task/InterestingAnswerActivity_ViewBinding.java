/*
 * Binds InterestingAnswerActivity's annotated view fields and its OnClick handler to views in the
 * screen's layout. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor finds each required view by id, casts it to its field's type, and gives
 * each of the four clickable views a DebouncingOnClickListener that forwards to OnClick, keeping
 * that view in a field. unbind undoes all of this and throws if the bindings were already cleared.
 */
package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class InterestingAnswerActivity_ViewBinding implements Unbinder {
  private InterestingAnswerActivity target;

  private View view7f080059;

  private View view7f0802cb;

  private View view7f080055;

  private View view7f080304;

  /**
   * Must run after the layout is set, since Utils.findRequiredView throws when an id is not found
   * under the root.
   */
  @UiThread
  public InterestingAnswerActivity_ViewBinding(InterestingAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterestingAnswerActivity_ViewBinding(final InterestingAnswerActivity target,
      View source) {
    this.target = target;

    View view;
    target.mBackgroundIv = Utils.findRequiredViewAsType(source, R.id.interesting_answer_bg, "field 'mBackgroundIv'", ImageView.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
    target.mEnergyValue = Utils.findRequiredViewAsType(source, R.id.energy_value, "field 'mEnergyValue'", TextView.class);
    // The red package is both a field and a click target, so it is found once, then cast and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.answer_red_package, "field 'mRedPackage' and method 'OnClick'");
    target.mRedPackage = Utils.castView(view, R.id.answer_red_package, "field 'mRedPackage'", ImageView.class);
    view7f080059 = view;
    // The debouncing listener drops further clicks on any debounced view until its posted
    // re-enable has run on the main thread, which keeps a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.explain_tv = Utils.findRequiredViewAsType(source, R.id.explain_tv, "field 'explain_tv'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    target.interesting_answer_iv = Utils.findRequiredViewAsType(source, R.id.interesting_answer_iv, "field 'interesting_answer_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_challenge, "method 'OnClick'");
    view7f0802cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_energy_layout, "method 'OnClick'");
    view7f080055 = view;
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
  }

  /**
   * Clearing target first makes any second call throw. The listeners are removed so the views no
   * longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    InterestingAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundIv = null;
    target.mBalance = null;
    target.mEnergyValue = null;
    target.mRedPackage = null;
    target.mTitle = null;
    target.explain_tv = null;
    target.explain = null;
    target.interesting_answer_iv = null;

    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f0802cb.setOnClickListener(null);
    view7f0802cb = null;
    view7f080055.setOnClickListener(null);
    view7f080055 = null;
    view7f080304.setOnClickListener(null);
    view7f080304 = null;
  }
}
