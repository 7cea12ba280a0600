/*
 * Connects TaskFragment's view fields to views in the layout and routes taps on five views to
 * TaskFragment.OnClick. The constructor looks up each view in source, throwing if a required one
 * is missing or of the wrong type, and keeps every clickable view in its own field. unbind later
 * uses those fields to remove the listeners after clearing the fragment's view fields. A binding
 * can be cleared only once.
 */
package com.example.walking_punch.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private TaskFragment target;

  /**
   * The five View fields keep the clickable views, so unbind can still reach them after the
   * fragment's own fields are set to null.
   */
  private View view7f0802ee;

  private View view7f0802ed;

  private View view7f0802f2;

  private View view7f0802e8;

  private View view7f0802ac;

  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    target.mSingDay = Utils.findRequiredViewAsType(source, R.id.sing_day_number, "field 'mSingDay'", TextView.class);
    target.mDayRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_recycler_day, "field 'mDayRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.task_recycler, "field 'recyclerView'", RecyclerView.class);
    // This view is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.task_open_red_envelope, "field 'mOpenRedEnvelopeIv' and method 'OnClick'");
    target.mOpenRedEnvelopeIv = Utils.castView(view, R.id.task_open_red_envelope, "field 'mOpenRedEnvelopeIv'", ImageView.class);
    view7f0802ee = view;
    // DebouncingOnClickListener drops a second tap that arrives before it re-enables itself;
    // OnClick applies its own click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.task_my_3 = Utils.findRequiredViewAsType(source, R.id.task_my_3, "field 'task_my_3'", TextView.class);
    target.task_open_red_tv = Utils.findRequiredViewAsType(source, R.id.task_open_red_tv, "field 'task_open_red_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_my_gold_iv, "field 'task_my_gold_iv' and method 'OnClick'");
    target.task_my_gold_iv = Utils.castView(view, R.id.task_my_gold_iv, "field 'task_my_gold_iv'", ImageView.class);
    view7f0802ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.task_my_3000_tv = Utils.findRequiredViewAsType(source, R.id.task_my_3000_tv, "field 'task_my_3000_tv'", TextView.class);
    // sign_tv, task_red_fram_iv and task_answer_iv have no field in TaskFragment, so only the View
    // fields here hold them.
    view = Utils.findRequiredView(source, R.id.sign_tv, "method 'OnClick'");
    view7f0802ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_red_fram_iv, "method 'OnClick'");
    view7f0802f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_answer_iv, "method 'OnClick'");
    view7f0802e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The list keeps the order given, so index 0 is gold_1 through index 6 for gold_day7, matching
    // day positions in newDatas; each lookup is required, so no entry is null and the list has
    // seven items.
    target.mDayCoinViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.gold_1, "field 'mDayCoinViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day2, "field 'mDayCoinViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day3, "field 'mDayCoinViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day4, "field 'mDayCoinViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day5, "field 'mDayCoinViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day6, "field 'mDayCoinViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day7, "field 'mDayCoinViews'", TextView.class));
    // Built the same way, giving seven labels from gold_day_tv1 to gold_day_tv7 in day order.
    target.mDayLabelViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.gold_day_tv1, "field 'mDayLabelViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day_tv2, "field 'mDayLabelViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day_tv3, "field 'mDayLabelViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day_tv4, "field 'mDayLabelViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day_tv5, "field 'mDayLabelViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day_tv6, "field 'mDayLabelViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day_tv7, "field 'mDayLabelViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSingDay = null;
    target.mDayRecyclerView = null;
    target.recyclerView = null;
    target.mOpenRedEnvelopeIv = null;
    target.task_my_3 = null;
    target.task_open_red_tv = null;
    target.task_my_gold_iv = null;
    target.task_my_3000_tv = null;
    target.mDayCoinViews = null;
    target.mDayLabelViews = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the fragment.
    view7f0802ee.setOnClickListener(null);
    view7f0802ee = null;
    view7f0802ed.setOnClickListener(null);
    view7f0802ed = null;
    view7f0802f2.setOnClickListener(null);
    view7f0802f2 = null;
    view7f0802e8.setOnClickListener(null);
    view7f0802e8 = null;
    view7f0802ac.setOnClickListener(null);
    view7f0802ac = null;
  }
}
