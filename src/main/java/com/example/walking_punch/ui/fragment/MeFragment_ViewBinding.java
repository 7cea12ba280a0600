/*
 * Connects MeFragment to the views of its inflated layout and later undoes that link. The
 * constructor finds each view by id in source, casts it to the field's type and assigns it into
 * the fragment. On eight views it also installs a debouncing listener that forwards the tapped
 * view to MeFragment.OnClick. unbind nulls the twelve fields and detaches the eight listeners, and
 * throws if called a second time. MeFragment's initData and newDatas read these fields, so the
 * views are usable only between construction and unbind.
 */
package com.example.walking_punch.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here afterwards marks the binding as released.
   */
  private MeFragment target;

  /**
   * These fields hold exactly the views that were given listeners, so unbind can remove them. Four
   * of them (setting, service, feedback, finance detail) have no fragment field at all.
   */
  private View withdrawBalanceClickView;

  private View meAddCodeClickView;

  private View myBmiLayoutClickView;

  private View myInviteFriendsLayoutClickView;

  private View mySettingLayoutClickView;

  private View myServiceLayoutClickView;

  private View myFeedbackLayoutClickView;

  private View financeDetailLayoutClickView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here instead of leaving the field null; the
    // quoted text names the field in that message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.me_name_tv, "field 'mName'", TextView.class);
    target.mID = Utils.findRequiredViewAsType(source, R.id.me_id_tv, "field 'mID'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.me_invitation_code_tv, "field 'mCode'", TextView.class);
    target.my_gold = Utils.findRequiredViewAsType(source, R.id.my_gold, "field 'my_gold'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Fetched untyped first, so the same view can both be cast into withdrawBalance and kept as a
    // click source.
    view = Utils.findRequiredView(source, R.id.withdrawBalance, "field 'withdrawBalance' and method 'OnClick'");
    target.withdrawBalance = Utils.castView(view, R.id.withdrawBalance, "field 'withdrawBalance'", TextView.class);
    withdrawBalanceClickView = view;
    // Drops a repeat click that arrives before the previous one is handled. MeFragment.OnClick
    // then applies its own isClickAllowed check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class captures target, so the view keeps the fragment reachable until
        // unbind clears the listener.
        target.OnClick(p0);
      }
    });
    target.todayCoin = Utils.findRequiredViewAsType(source, R.id.todayCoin, "field 'todayCoin'", TextView.class);
    target.receiveCoin = Utils.findRequiredViewAsType(source, R.id.receiveCoin, "field 'receiveCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_add_code, "field 'mAddCode' and method 'OnClick'");
    target.mAddCode = Utils.castView(view, R.id.me_add_code, "field 'mAddCode'", TextView.class);
    meAddCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.receiveCoin_layout = Utils.findRequiredViewAsType(source, R.id.receiveCoin_layout, "field 'receiveCoin_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_bmi_layout, "field 'my_bmi_layout' and method 'OnClick'");
    target.my_bmi_layout = Utils.castView(view, R.id.my_bmi_layout, "field 'my_bmi_layout'", RelativeLayout.class);
    myBmiLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_invite_friends_layout, "field 'my_invite_friends_layout' and method 'OnClick'");
    target.my_invite_friends_layout = Utils.castView(view, R.id.my_invite_friends_layout, "field 'my_invite_friends_layout'", RelativeLayout.class);
    myInviteFriendsLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Click-only views: the fragment has no field for them, so only the listener and its holder
    // field are set.
    view = Utils.findRequiredView(source, R.id.my_setting_layout, "method 'OnClick'");
    mySettingLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_service_layout, "method 'OnClick'");
    myServiceLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_feedback_layout, "method 'OnClick'");
    myFeedbackLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finance_detail_layout, "method 'OnClick'");
    financeDetailLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // The first unbind nulls this.target, so a repeat call fails here rather than touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve fields the constructor set; MeFragment code that runs after this, such as a
    // late newDatas, would find null views.
    target.mName = null;
    target.mID = null;
    target.mCode = null;
    target.my_gold = null;
    target.smartRefreshLayout = null;
    target.withdrawBalance = null;
    target.todayCoin = null;
    target.receiveCoin = null;
    target.mAddCode = null;
    target.receiveCoin_layout = null;
    target.my_bmi_layout = null;
    target.my_invite_friends_layout = null;

    // Detaching each listener releases the captured fragment. The fields are non-null because the
    // constructor assigned all eight and the guard above blocks a second pass.
    withdrawBalanceClickView.setOnClickListener(null);
    withdrawBalanceClickView = null;
    meAddCodeClickView.setOnClickListener(null);
    meAddCodeClickView = null;
    myBmiLayoutClickView.setOnClickListener(null);
    myBmiLayoutClickView = null;
    myInviteFriendsLayoutClickView.setOnClickListener(null);
    myInviteFriendsLayoutClickView = null;
    mySettingLayoutClickView.setOnClickListener(null);
    mySettingLayoutClickView = null;
    myServiceLayoutClickView.setOnClickListener(null);
    myServiceLayoutClickView = null;
    myFeedbackLayoutClickView.setOnClickListener(null);
    myFeedbackLayoutClickView = null;
    financeDetailLayoutClickView.setOnClickListener(null);
    financeDetailLayoutClickView = null;
  }
}
