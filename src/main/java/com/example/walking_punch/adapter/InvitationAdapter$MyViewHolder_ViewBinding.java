/*
 * Connects the six view fields of an InvitationAdapter.MyViewHolder to the views under source by
 * id, and unbind releases them. The field names differ from the ids in two places: mOperation
 * comes from copy1 and mShareBtn from copy2.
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

public class InvitationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InvitationAdapter.MyViewHolder target;

  @UiThread
  public InvitationAdapter$MyViewHolder_ViewBinding(InvitationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not the stated class, so a broken row
    // layout fails when the holder is built rather than at bind time. The quoted field name
    // appears in that error.
    target.item_exercise_iv = Utils.findRequiredViewAsType(source, R.id.item_exercise_iv, "field 'item_exercise_iv'", ImageView.class);
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    target.item_title_tv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'item_title_tv'", TextView.class);
    target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    target.mOperation = Utils.findRequiredViewAsType(source, R.id.copy1, "field 'mOperation'", TextView.class);
    target.mShareBtn = Utils.findRequiredViewAsType(source, R.id.copy2, "field 'mShareBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationAdapter.MyViewHolder target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.item_exercise_iv = null;
    target.item_title = null;
    target.item_title_tv = null;
    target.item_time = null;
    target.mOperation = null;
    target.mShareBtn = null;
  }
}
