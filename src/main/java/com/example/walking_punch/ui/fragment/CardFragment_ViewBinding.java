/*
 * Connects CardFragment's annotated fields and click handler to the views of its inflated layout,
 * and undoes this in unbind. The constructor looks up each required view, and the badge view is
 * kept so its listener can be removed later.
 */
package com.example.walking_punch.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;
import com.youth.banner.Banner;

public class CardFragment_ViewBinding implements Unbinder {
  private CardFragment target;

  private View view2131231269;

  @UiThread
  public CardFragment_ViewBinding(final CardFragment target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.poerfect_day_iv, "field 'mPoerfectDay' and method 'OnClick'");
    target.mPoerfectDay = Utils.castView(view, R.id.poerfect_day_iv, "field 'mPoerfectDay'", ImageView.class);
    view2131231269 = view;
    // Debounced, so rapid repeat taps on the badge reach OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler, "field 'recyclerView'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.card_banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardFragment target = this.target;
    // target is cleared first, so a second unbind call fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPoerfectDay = null;
    target.recyclerView = null;
    target.banner = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    view2131231269.setOnClickListener(null);
    view2131231269 = null;
  }
}
