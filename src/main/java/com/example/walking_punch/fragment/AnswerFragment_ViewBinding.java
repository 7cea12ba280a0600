/*
 * Looks up AnswerFragment's views by id under the given root and assigns them to its fields.
 * findRequiredViewAsType fails if any view is missing or of the wrong type, and unbind sets the
 * same fields back to null.
 */
package com.example.walking_punch.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class AnswerFragment_ViewBinding implements Unbinder {
  private AnswerFragment target;

  @UiThread
  public AnswerFragment_ViewBinding(AnswerFragment target, View source) {
    // Keeps the target so unbind can clear the same fields later.
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mTime'", TextView.class);
    target.mAnswerNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mAnswerNumber'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.question_stem, "field 'mTitle'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.quetion_choice_group, "field 'radioGroup'", RadioGroup.class);
    // The order a, b, c fixes the indices AnswerFragment uses for options and checkedIndex.
    target.radioButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ra_a, "field 'radioButtons'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.ra_b, "field 'radioButtons'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.ra_c, "field 'radioButtons'", RadioButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerFragment target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any AnswerFragment code that reads these fields gets null.
    target.mTime = null;
    target.mAnswerNumber = null;
    target.mTitle = null;
    target.radioGroup = null;
    target.radioButtons = null;
  }
}
