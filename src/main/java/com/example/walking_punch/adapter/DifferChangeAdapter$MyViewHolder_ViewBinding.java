/*
 * Finds a picture row's image, check mark and clickable container by id and assigns them to the
 * holder, and clears them on unbind. Any missing id makes the constructor throw with the field's
 * name in the message.
 */
package com.example.walking_punch.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class DifferChangeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DifferChangeAdapter.MyViewHolder target;

  @UiThread
  public DifferChangeAdapter$MyViewHolder_ViewBinding(DifferChangeAdapter.MyViewHolder target,
      View source) {
    // Kept so that unbind clears the fields of this same holder.
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'imageView'", ImageView.class);
    target.mYes = Utils.findRequiredViewAsType(source, R.id.item_yes, "field 'mYes'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_water_layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DifferChangeAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, since the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.mYes = null;
    target.layout = null;
  }
}
