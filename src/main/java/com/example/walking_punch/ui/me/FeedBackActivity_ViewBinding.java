/*
 * Binds seven FeedBackActivity fields and routes clicks on title_iv_right, submit_feed and
 * title_layout_back to its OnClick; unbind nulls the fields and detaches the listeners.
 * findRequiredView and findRequiredViewAsType throw, naming the quoted field, when an id is
 * missing or a view's type doesn't match. view7f080302, view7f0802da and view7f080304 hold the
 * three clicked views for unbind.
 */
package com.example.walking_punch.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view7f080304;

  private View view7f0802da;

  private View view7f080302;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.re_title, "field 'mTitleBar'", RelativeLayout.class);
    target.mInputEt = Utils.findRequiredViewAsType(source, R.id.input_et2, "field 'mInputEt'", EditText.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv2, "field 'mCountTv'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mPhone'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_layout_right, "field 'mTitleRight'", RelativeLayout.class);
    // title_iv_right is both the mRightIv field and a click target, so it is found once and cast
    // with castView. The description names both uses, so a lookup error names both.
    view = Utils.findRequiredView(source, R.id.title_iv_right, "field 'mRightIv' and method 'OnClick'");
    target.mRightIv = Utils.castView(view, R.id.title_iv_right, "field 'mRightIv'", ImageView.class);
    view7f080302 = view;
    // Every handler forwards the clicked view to OnClick, which switches on its id. A repeat tap
    // that arrives before the debounce resets is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_feed, "method 'OnClick'");
    view7f0802da = view;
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

  @CallSuper
  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A repeat unbind throws. The target is nulled before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mInputEt = null;
    target.mCountTv = null;
    target.mPhone = null;
    target.mTitle = null;
    target.mTitleRight = null;
    target.mRightIv = null;

    // Clearing each listener drops the anonymous handler and its reference to the activity before
    // the view field is nulled.
    view7f080302.setOnClickListener(null);
    view7f080302 = null;
    view7f0802da.setOnClickListener(null);
    view7f0802da = null;
    view7f080304.setOnClickListener(null);
    view7f080304 = null;
  }
}
