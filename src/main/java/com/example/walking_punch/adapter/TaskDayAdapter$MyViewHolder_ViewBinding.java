/*
 * Assigns TaskDayAdapter.MyViewHolder's gold and day text fields from the views with ids gold_1
 * and day, and clears them in unbind. A missing or mistyped view makes the constructor fail.
 * unbind works once; a repeat call throws because target is already null.
 */
package com.example.walking_punch.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class TaskDayAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TaskDayAdapter.MyViewHolder target;

  @UiThread
  public TaskDayAdapter$MyViewHolder_ViewBinding(TaskDayAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mGold = Utils.findRequiredViewAsType(source, R.id.gold_1, "field 'mGold'", TextView.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.day, "field 'mDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDayAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGold = null;
    target.mDay = null;
  }
}
