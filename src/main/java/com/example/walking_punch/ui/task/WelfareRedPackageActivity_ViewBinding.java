/*
 * Links WelfareRedPackageActivity's fields to the views of its layout, using ButterKnife's Utils
 * lookups, and sends clicks on the draw-count label and the back icon to the activity's OnClick.
 * The constructor sets the fields and listeners, and unbind clears them and may run only once.
 */
package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

public class WelfareRedPackageActivity_ViewBinding implements Unbinder {
  private WelfareRedPackageActivity target;

  private View luckyDrawTodayNumberView;

  private View titleIvBackView;

  @UiThread
  public WelfareRedPackageActivity_ViewBinding(WelfareRedPackageActivity target) {
    // With no root given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareRedPackageActivity_ViewBinding(final WelfareRedPackageActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an exception naming the field, so no bound
    // field is left null.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.welfare_red_package_recycler, "field 'recyclerView'", RecyclerView.class);
    // The draw-count label is both a field and a click source. It is looked up once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.lucky_draw_today_number, "field 'lucky_draw_today_number' and method 'OnClick'");
    target.lucky_draw_today_number = Utils.castView(view, R.id.lucky_draw_today_number, "field 'lucky_draw_today_number'", TextView.class);
    luckyDrawTodayNumberView = view;
    // The debouncing listener ignores a click that comes hard on another, so a quick double tap
    // cannot open two no-draws dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.every_12_hours = Utils.findRequiredViewAsType(source, R.id.every_12_hours, "field 'every_12_hours'", TextView.class);
    target.textBannerView = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'textBannerView'", TextBannerView.class);
    // The back icon is bound only for its click, so no activity field is set, and the view is kept
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.title_iv_back, "method 'OnClick'");
    titleIvBackView = view;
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
    WelfareRedPackageActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.lucky_draw_today_number = null;
    target.every_12_hours = null;
    target.textBannerView = null;

    // Detaches both click listeners so the views stop referring to the activity after unbinding.
    luckyDrawTodayNumberView.setOnClickListener(null);
    luckyDrawTodayNumberView = null;
    titleIvBackView.setOnClickListener(null);
    titleIvBackView = null;
  }
}
