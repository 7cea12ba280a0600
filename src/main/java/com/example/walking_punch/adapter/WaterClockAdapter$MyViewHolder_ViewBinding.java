/*
 * Connects WaterClockAdapter.MyViewHolder's gold text, title text and row layout to the views with
 * ids gold_1, day and item_water_layout, and clears all three in unbind. A lookup fails in the
 * constructor if the view is absent or of another type. unbind works once per binding; a repeat
 * call throws because target is already null.
 */
package com.example.walking_punch.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class WaterClockAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WaterClockAdapter.MyViewHolder target;

  @UiThread
  public WaterClockAdapter$MyViewHolder_ViewBinding(WaterClockAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mGold = Utils.findRequiredViewAsType(source, R.id.gold_1, "field 'mGold'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.day, "field 'mTitle'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.item_water_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterClockAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGold = null;
    target.mTitle = null;
    target.linearLayout = null;
  }
}
