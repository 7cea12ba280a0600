/*
 * Connects HomeFragment to the views of its inflated layout and later undoes that link. The
 * constructor finds each view by id in source, casts it to the field's declared type and writes it
 * straight into the fragment. For nine clickable views it also installs a debouncing listener that
 * forwards the tapped view to target.OnClick. unbind reverses both steps: it nulls the eighteen
 * view fields and removes the nine listeners. Construction must run on the UI thread and come
 * before unbind, and unbind can run only once.
 */
package com.example.walking_punch.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;
import com.example.walking_punch.view.MySwipeRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind clears it, so a null here marks the binding as released and
   * makes a second unbind throw.
   */
  private HomeFragment target;

  /**
   * Each *ClickView field keeps the exact view this binding gave a listener, so unbind can detach
   * those same listeners later.
   */
  private View gold1ClickView;

  private View exchangeCoinClickView;

  private View coinGetStatusClickView;

  private View farmIvClickView;

  private View randomGoldClickView;

  private View zaoWanIvClickView;

  private View homeInviteFriendsIvClickView;

  private View homeStepChallengeIvClickView;

  private View homeInterestingAnswerClickView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is fetched once, then both cast into its
    // fragment field and kept for later listener removal.
    View view;
    // findRequiredViewAsType throws instead of returning null when the id is absent from source or
    // the view is not of the given class. The quoted text names the field in that error message.
    target.mTopIcon = Utils.findRequiredViewAsType(source, R.id.top_icon, "field 'mTopIcon'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.mRedEnevlop = Utils.findRequiredViewAsType(source, R.id.red_envelope, "field 'mRedEnevlop'", ImageView.class);
    target.mShufflingIv = Utils.findRequiredViewAsType(source, R.id.shuffling_iv, "field 'mShufflingIv'", ImageView.class);
    // Views that are both a field and a click target are first fetched untyped, so the same
    // instance can be cast into the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.gold_1, "field 'mGold1' and method 'OnClick'");
    target.mGold1 = Utils.castView(view, R.id.gold_1, "field 'mGold1'", TextView.class);
    gold1ClickView = view;
    // The anonymous listener captures target, which keeps the fragment reachable from this view
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so the single OnClick handler receives the view and can
        // tell the nine sources apart by id.
        target.OnClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.stepTextView = Utils.findRequiredViewAsType(source, R.id.stepTextView, "field 'stepTextView'", TextView.class);
    target.mStepsTip = Utils.findRequiredViewAsType(source, R.id.steps_tip, "field 'mStepsTip'", TextView.class);
    target.home_mileage = Utils.findRequiredViewAsType(source, R.id.home_mileage, "field 'home_mileage'", TextView.class);
    target.mHomeHour = Utils.findRequiredViewAsType(source, R.id.home_hour, "field 'mHomeHour'", TextView.class);
    target.home_kilocalorie = Utils.findRequiredViewAsType(source, R.id.home_kilocalorie, "field 'home_kilocalorie'", TextView.class);
    target.home_minute = Utils.findRequiredViewAsType(source, R.id.home_minute, "field 'home_minute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exchangeCoin, "field 'exchangeCoin' and method 'OnClick'");
    target.exchangeCoin = Utils.castView(view, R.id.exchangeCoin, "field 'exchangeCoin'", TextView.class);
    exchangeCoinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coinGetStatus, "field 'coinGetStatus' and method 'OnClick'");
    target.coinGetStatus = Utils.castView(view, R.id.coinGetStatus, "field 'coinGetStatus'", TextView.class);
    coinGetStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.farm_iv, "field 'farm_iv' and method 'OnClick'");
    target.farm_iv = Utils.castView(view, R.id.farm_iv, "field 'farm_iv'", ImageView.class);
    farmIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.random_gold, "field 'random_gold' and method 'OnClick'");
    target.random_gold = Utils.castView(view, R.id.random_gold, "field 'random_gold'", TextView.class);
    randomGoldClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zao_wan_iv, "field 'zao_wan_iv' and method 'OnClick'");
    target.zao_wan_iv = Utils.castView(view, R.id.zao_wan_iv, "field 'zao_wan_iv'", ImageView.class);
    zaoWanIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_invite_friends_iv, "field 'home_invite_friends_iv' and method 'OnClick'");
    target.home_invite_friends_iv = Utils.castView(view, R.id.home_invite_friends_iv, "field 'home_invite_friends_iv'", ImageView.class);
    homeInviteFriendsIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The step-challenge and interesting-answer views have no fragment field. Only their click
    // view is kept, so unbind has no fragment field of theirs to null.
    view = Utils.findRequiredView(source, R.id.home_step_challenge_iv, "method 'OnClick'");
    homeStepChallengeIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_interesting_answer, "method 'OnClick'");
    homeInterestingAnswerClickView = view;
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
    HomeFragment target = this.target;
    // Guards against a double unbind: the first call clears this.target, so a second call arrives
    // here with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referring to the fragment, while the local copy is still
    // used for the resets below.
    this.target = null;

    // Nulls every view the constructor assigned, so the fragment no longer holds views from the
    // torn-down layout; later reads by the fragment see null.
    target.mTopIcon = null;
    target.swipeRefreshLayout = null;
    target.mRedEnevlop = null;
    target.mShufflingIv = null;
    target.mGold1 = null;
    target.banner = null;
    target.stepTextView = null;
    target.mStepsTip = null;
    target.home_mileage = null;
    target.mHomeHour = null;
    target.home_kilocalorie = null;
    target.home_minute = null;
    target.exchangeCoin = null;
    target.coinGetStatus = null;
    target.farm_iv = null;
    target.random_gold = null;
    target.zao_wan_iv = null;
    target.home_invite_friends_iv = null;

    // Removing each listener drops the fragment reference the listener captured. These fields are
    // non-null here because findRequiredView never returns null and the guard above blocks a
    // second pass.
    gold1ClickView.setOnClickListener(null);
    gold1ClickView = null;
    exchangeCoinClickView.setOnClickListener(null);
    exchangeCoinClickView = null;
    coinGetStatusClickView.setOnClickListener(null);
    coinGetStatusClickView = null;
    farmIvClickView.setOnClickListener(null);
    farmIvClickView = null;
    randomGoldClickView.setOnClickListener(null);
    randomGoldClickView = null;
    zaoWanIvClickView.setOnClickListener(null);
    zaoWanIvClickView = null;
    homeInviteFriendsIvClickView.setOnClickListener(null);
    homeInviteFriendsIvClickView = null;
    homeStepChallengeIvClickView.setOnClickListener(null);
    homeStepChallengeIvClickView = null;
    homeInterestingAnswerClickView.setOnClickListener(null);
    homeInterestingAnswerClickView = null;
  }
}
