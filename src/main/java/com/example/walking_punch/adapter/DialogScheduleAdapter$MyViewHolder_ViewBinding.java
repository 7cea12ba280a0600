/*
 * Looks up the five views of a schedule row by id and assigns them to the holder's fields, then
 * nulls them again on unbind. Each lookup fails with an exception naming the field if the id is
 * absent from the inflated row, so the row layout must contain all five ids.
 */
package com.example.walking_punch.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class DialogScheduleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DialogScheduleAdapter.MyViewHolder target;

  @UiThread
  public DialogScheduleAdapter$MyViewHolder_ViewBinding(DialogScheduleAdapter.MyViewHolder target,
      View source) {
    // The target is kept so that unbind can find and clear the same holder later.
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvAcceptTime, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tvAcceptStation, "field 'mTime'", TextView.class);
    target.mBottomLine = Utils.findRequiredViewAsType(source, R.id.tvTopLine, "field 'mBottomLine'", TextView.class);
    target.mTopLine = Utils.findRequiredViewAsType(source, R.id.tvTopLine1, "field 'mTopLine'", TextView.class);
    target.mDot = Utils.findRequiredViewAsType(source, R.id.tvDot, "field 'mDot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogScheduleAdapter.MyViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
    target.mBottomLine = null;
    target.mTopLine = null;
    target.mDot = null;
  }
}
