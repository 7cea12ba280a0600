/*
 * Hosts the four main tab fragments in a pager. select keeps the pager page and the selected state
 * of the bottom tabs in step.
 */
package com.example.walking_punch.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.ui.fragment.CardFragment;
import com.example.walking_punch.ui.fragment.HomeFragment;
import com.example.walking_punch.ui.fragment.MeFragment;
import com.example.walking_punch.ui.fragment.TaskFragment;
import com.example.walking_punch.view.ViewPagerSlide;

/**
 * 主页面: the four tabs (首页, 打卡, 任务, 我的) in a pager that does not swipe; the bar below
 * switches between them.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private ViewPagerSlide mViewPager;
    private TextView[] mTabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // The same four instances back the adapter for the whole life of the activity. Positions 0
        // to 3 match the order of mTabs below.
        final Fragment[] fragments = {new HomeFragment(), new CardFragment(), new TaskFragment(), new MeFragment()};
        mViewPager = findViewById(R.id.main_viewpager);
        // All four tabs stay created; only the one shown is resumed, so a tab reloads in its
        // onResume each time it is chosen.
        mViewPager.setOffscreenPageLimit(fragments.length - 1);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // This order must match the fragments array, because a tab's index is passed to select as
        // the page position.
        mTabs = new TextView[]{findViewById(R.id.main_tab_home), findViewById(R.id.main_tab_card),
                findViewById(R.id.main_tab_task), findViewById(R.id.main_tab_me)};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        // Starts on the first tab, with that tab marked selected.
        select(0);
    }

    @Override
    public void onClick(View v) {
        // Finds the clicked tab by identity and uses its index as the page; a view that is not a
        // tab changes nothing.
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                select(i);
            }
        }
    }

    private void select(int position) {
        // Passing false jumps straight to the page without the scroll animation.
        mViewPager.setCurrentItem(position, false);
        for (int i = 0; i < mTabs.length; i++) {
            // Exactly one tab ends up selected: the one at position.
            mTabs[i].setSelected(i == position);
        }
    }
}
