package com.example.walking_punch.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.walking_punch.fragment.NewsFragment;

/**
 * News pages of the card tab: one page per tab name, in the order of the names. The page titles
 * are the names, so TabLayout.setupWithViewPager labels the tabs with them.
 */
public class NewsAdapter extends FragmentPagerAdapter {

    private String[] mTitles;

    public NewsAdapter(FragmentManager fm, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return NewsFragment.newInstance(mTitles[position]);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
