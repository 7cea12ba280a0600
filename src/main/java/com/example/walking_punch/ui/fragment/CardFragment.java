/*
 * Shows the home card screen: a four-column grid of target cards, a banner, a perfect-day badge
 * and, when the user's step switch is 1, a tab bar over a news pager. The home cards are reloaded
 * through index() from initView, onResume and network-restored events, and each reply lands in
 * newDatas, which refreshes the badge animation, grid and banner. A badge tap calls
 * getTargetPerfect, and its GoldBean reply opens the double-award screen. Both layout choice and
 * tab setup read the same step-switch check, so they must change together.
 */
package com.example.walking_punch.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.adapter.HomeCardAdapter;
import com.example.walking_punch.adapter.ImageAdapter;
import com.example.walking_punch.adapter.NewsAdapter;
import com.example.walking_punch.base.Base2Fragment;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.event.NetworkEvent;
import com.example.walking_punch.mvp.card.present.CardPresentImpl;
import com.example.walking_punch.mvp.card.view.CardView;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.ui.DoubleAwardActivity;
import com.example.walking_punch.utils.AnimationUtil;
import com.example.walking_punch.utils.LogUtil;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.utils.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardFragment extends Base2Fragment implements SplashView<CardBean>, CardView {
    @BindView(R.id.card_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.card_banner)
    Banner banner;
    CardPresentImpl cardPresent;
    HomeCardAdapter homeCardAdapter;
    List<String> mImages = new ArrayList<>();
    @BindView(R.id.poerfect_day_iv)
    ImageView mPoerfectDay;
    ObjectAnimator perfectDayAnimator;

    @Override
    protected int getLayoutId() {
        // Only fragment_home_card holds the app bar, tabs and pager that initView looks up under
        // the same condition.
        if (MyApplication.userBean != null && MyApplication.userBean.getStepSwitch()==1) {
            return R.layout.fragment_home_card;
        }else {
            return R.layout.fragment_home_card2;
        }
    }

    @Override
    protected void initView() {
        cardPresent = new CardPresentImpl(this);
        homeCardAdapter = new HomeCardAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Turning off nested scrolling lets the grid scroll together with its parent instead of on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(homeCardAdapter);

        if (MyApplication.userBean != null && MyApplication.userBean.getStepSwitch()==1) {

            TabLayout tabLayout = mRootView.findViewById(R.id.card_table);
            ViewPager viewPager = mRootView.findViewById(R.id.main_home_vp);

            AppBarLayout appBarLayout = mRootView.findViewById(R.id.app_bar);
            CollapsingToolbarLayout toolbarLayout = mRootView.findViewById(R.id.toolbar_layout);
            // Switch the status bar to dark text once the toolbar has collapsed
            toolbarLayout.post(() -> {
                int height = toolbarLayout.getHeight();
                int statusHeight = ImmersionBar.getStatusBarHeight(CardFragment.this);
                // The collapse point is the toolbar height less the status bar: height 600 and
                // status bar 60 give 540.
                int difY = height - statusHeight;
                appBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout1, int i) -> {
                    ImmersionBar.with(CardFragment.this)
                            .statusBarDarkFont(Math.abs(i) >= difY, 0.2f)
                            .init();
                });
            });

            // Each label gets its own tab here, and setupWithViewPager ties them to the pages that
            // NewsAdapter builds from the same array.
            for (String tab : mTabName) {
                tabLayout.addTab(tabLayout.newTab().setText(tab));
            }

            // Child fragments, so the news pages belong to this fragment's lifecycle rather than
            // the activity's.
            FragmentManager fragmentManager = getChildFragmentManager();
            NewsAdapter mAdapter = new NewsAdapter(fragmentManager, mTabName);
            viewPager.setAdapter(mAdapter);
            tabLayout.setupWithViewPager(viewPager);
        }

        index();

    }

    /**
     * Sends no request while there is no logged-in user, and otherwise sends the stored user id as
     * the only parameter.
     */
    private void index() {
        if (MyApplication.userBean == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        cardPresent.getHomeCard(ParamUtil.getParam(map));
    }

    /**
     * Tab labels in display order, also passed to NewsAdapter.
     */
    private String[] mTabName = {"关注", "头条", "视频", "娱乐", "体育", "新时代", "要闻", "知否", "段子", "本地", "公开课", "财经", "科技", "汽车"};

    @Override
    protected void initData() {

    }

    /**
     * 网络变化的监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent networkEvent) {
        // A restored connection reloads the cards, and a lost one only shows a tip without
        // clearing what is on screen.
        if (networkEvent.isAvailable()) {
            index();
        } else {
            LogUtil.d("==--", "网络无法连接");
            ToastUtil.showTip("网络无法连接");
        }
    }

    private void getTargetPerfect() {
        if (MyApplication.userBean == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        cardPresent.getTargetPerfect(ParamUtil.getParam(map));
    }

    @OnClick(R.id.poerfect_day_iv)
    void OnClick() {
        // Continues only when isClickAllowed returns true; any other click is dropped.
        if (!Utils.isClickAllowed()) {
            return;
        }
        getTargetPerfect();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showLoadFailMsg(Throwable e) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onResume() {
        super.onResume();
        index();
    }

    @Override
    public void newDatas(CardBean datas) {
        if (perfectDayAnimator != null) perfectDayAnimator.end(); // the last reply's animation stops, so none stack or outlive the day
        // Only a value of 1 starts the infinite shake, so on any other day the badge stays still
        // after the end() above.
        if (datas.getIsPerfectDay() == 1) {
            perfectDayAnimator = AnimationUtil.tada(mPoerfectDay);
            perfectDayAnimator.setRepeatCount(ValueAnimator.INFINITE);
            perfectDayAnimator.start();
        }
        homeCardAdapter.loadData(datas.getTargetList());
        // Each banner icon path is joined to the user's base URL, and with no banners a packaged
        // mipmap resource URI is added instead.
        if (datas.getBannerList().size() > 0) {
            for (int i = 0; i < datas.getBannerList().size(); i++) {
                mImages.add(MyApplication.userBean.getBaseurl() + datas.getBannerList().get(i).getIcon());
            }
        } else
            mImages.add("android.resource://" + getContext().getPackageName() + "/mipmap/card_banner");
        // Registering the lifecycle observer lets the banner follow this fragment's lifecycle, and
        // the adapter receives the banner list itself.
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageAdapter(datas.getBannerList(), getActivity()));
    }

    @Override
    public void onDestroyView() {
        // The perfect-day animation ends with the view it runs on.
        if (perfectDayAnimator != null) perfectDayAnimator.cancel();
        super.onDestroyView();
    }

    @Override
    public void onSuccess(GoldBean datas) {
        // The reply from the perfect-day request opens the double-award screen with the fragment's
        // activity and the perfect-day label.
        DoubleAwardActivity.start(datas, getActivity(), "完美日");
    }
}
