/*
 * Binds FeedBackMsgActivity's recycler and title views and routes back-view clicks to its OnClick;
 * unbind clears them. The one-argument constructor searches the window's decor view. view7f080304
 * keeps the back view so unbind can remove its listener.
 */
package com.example.walking_punch.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class FeedBackMsgActivity_ViewBinding implements Unbinder {
  private FeedBackMsgActivity target;

  private View view7f080304;

  @UiThread
  public FeedBackMsgActivity_ViewBinding(FeedBackMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackMsgActivity_ViewBinding(final FeedBackMsgActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name when the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.feed_back_msg_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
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
    FeedBackMsgActivity target = this.target;
    // A second unbind throws. The target is nulled first so the binding no longer holds the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTitle = null;

    // Removing the listener drops the handler that captured the activity.
    view7f080304.setOnClickListener(null);
    view7f080304 = null;
  }
}
