/*
 * Looks up a bill row's time, description and amount TextViews by id and assigns them to the
 * holder; unbind clears them again. Each lookup throws with the field's name if the row layout
 * lacks that id.
 */
package com.example.walking_punch.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class FinanceDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FinanceDetailAdapter.MyViewHolder target;

  @UiThread
  public FinanceDetailAdapter$MyViewHolder_ViewBinding(FinanceDetailAdapter.MyViewHolder target,
      View source) {
    // Remembered so unbind clears the same holder's fields.
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mTime'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.time_state, "field 'mState'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'mAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceDetailAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws here, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mState = null;
    target.mAmount = null;
  }
}
