/*
 * Wires TaskAdapter.MyViewHolder's icon and button fields to the views in a task row, and clears
 * them again. The constructor fills both fields from the source view. unbind drops both fields and
 * works only once per binding; a second call finds target null and throws.
 */
package com.example.walking_punch.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class TaskAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TaskAdapter.MyViewHolder target;

  @UiThread
  public TaskAdapter$MyViewHolder_ViewBinding(TaskAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.item_task_iv, "field 'mIcon'", ImageView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.item_task_btn, "field 'mBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mBtn = null;
  }
}
