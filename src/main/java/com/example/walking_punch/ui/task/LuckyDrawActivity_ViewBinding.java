/*
 * Connects LuckyDrawActivity's annotated fields and its click handler to views found under a
 * source view, and undoes that in unbind. The constructor looks up each id, stores the single
 * views and the four badges in the target's fields, and sets a debouncing listener on the back,
 * rule and invite views that forwards to target.OnClick. It keeps those three views so unbind can
 * clear their listeners and then null the target's fields; a second unbind throws.
 */
package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;
import com.lwang.library.LuckyPanelView;
import com.superluo.textbannerlibrary.TextBannerView;

public class LuckyDrawActivity_ViewBinding implements Unbinder {
  private LuckyDrawActivity target;

  private View titleRightView;

  private View titleBackView;

  private View inviteIvView;

  @UiThread
  public LuckyDrawActivity_ViewBinding(LuckyDrawActivity target) {
    // Binds against the activity's decor view, so the ids are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyDrawActivity_ViewBinding(final LuckyDrawActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.textBannerView = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'textBannerView'", TextBannerView.class);
    target.luckyPanelView = Utils.findRequiredViewAsType(source, R.id.lucky_panel_view, "field 'luckyPanelView'", LuckyPanelView.class);
    target.remaining_numbe = Utils.findRequiredViewAsType(source, R.id.remaining_numbe, "field 'remaining_numbe'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    // title_layout_right is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.title_layout_right, "field 'mRightTitle' and method 'OnClick'");
    target.mRightTitle = Utils.castView(view, R.id.title_layout_right, "field 'mRightTitle'", RelativeLayout.class);
    titleRightView = view;
    // The debouncing listener collapses rapid repeat taps into one call to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mRightTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'mRightTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lucky_draw_invite_iv, "method 'OnClick'");
    inviteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The badges are listed in annotation order with nulls filtered out; all four are required, so
    // the list always has four entries and the activity's indexes 0 to 3 hold.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.draw_5, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw_30, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw_60, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw_100, "field 'imageViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyDrawActivity target = this.target;
    // Clearing the target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBannerView = null;
    target.luckyPanelView = null;
    target.remaining_numbe = null;
    target.mTitle = null;
    target.mRightTitle = null;
    target.mRightTitleTv = null;
    target.imageViews = null;

    // The listeners are removed so the views no longer call back into the activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    inviteIvView.setOnClickListener(null);
    inviteIvView = null;
  }
}
