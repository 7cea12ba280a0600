/*
 * Assigns the CardIv, mCardName and card_item fields of a HomeCardAdapter.MyViewHolder from the
 * views with matching ids under source, and unbind sets those fields back to null.
 */
package com.example.walking_punch.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class HomeCardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeCardAdapter.MyViewHolder target;

  @UiThread
  public HomeCardAdapter$MyViewHolder_ViewBinding(HomeCardAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or its view is not the given class. The
    // quoted field name is used in that error message.
    target.CardIv = Utils.findRequiredViewAsType(source, R.id.item_card_iv, "field 'CardIv'", ImageView.class);
    target.mCardName = Utils.findRequiredViewAsType(source, R.id.item_card_tv, "field 'mCardName'", TextView.class);
    target.card_item = Utils.findRequiredViewAsType(source, R.id.card_item, "field 'card_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCardAdapter.MyViewHolder target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CardIv = null;
    target.mCardName = null;
    target.card_item = null;
  }
}
