package com.example.walking_punch.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

/**
 * Fills MyViewHolder's fields by view id. Each lookup throws if the id is absent from the row
 * layout or the view is not a TextView.
 */
public class DialogScheduleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DialogScheduleAdapter.MyViewHolder target;

  @UiThread
  public DialogScheduleAdapter$MyViewHolder_ViewBinding(DialogScheduleAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mNumber = Utils.findRequiredViewAsType(source, R.id.tvAcceptTime, "field 'mNumber'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tvAcceptStation, "field 'mTime'", TextView.class);
    target.mLine = Utils.findRequiredViewAsType(source, R.id.tvTopLine, "field 'mLine'", TextView.class);
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.tvTopLine1, "field 'mLine1'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.tvDot, "field 'mIv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogScheduleAdapter.MyViewHolder target = this.target;
    // A second unbind throws. The target is cleared first, so the fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumber = null;
    target.mTime = null;
    target.mLine = null;
    target.mLine1 = null;
    target.mIv = null;
  }
}
