/*
 * Connects the avatar and nickname fields of an InviteAdapter.MyViewHolder to the row's views.
 * unbind disconnects them, and a second unbind throws.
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

/**
 * Binds mAvatar and mNickName by id. A missing or wrongly typed view throws when the holder is
 * created.
 */
public class InviteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InviteAdapter.MyViewHolder target;

  @UiThread
  public InviteAdapter$MyViewHolder_ViewBinding(InviteAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The item_recycle_hot_iv id fills mAvatar and item_recycle_hot_tv fills mNickName. The quoted
    // string names the field in the error message.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.item_recycle_hot_iv, "field 'mAvatar'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.item_recycle_hot_tv, "field 'mNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the holder's references to the inflated views.
    target.mAvatar = null;
    target.mNickName = null;
  }
}
