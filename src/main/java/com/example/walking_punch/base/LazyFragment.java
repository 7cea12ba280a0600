/*
 * Runs onFirstVisibleToUser when three things hold together: the fragment is visible to the user,
 * the subclass has marked its view prepared, and it has not marked its data loaded. The check runs
 * both when the activity is created and on each visibility-hint change, whichever comes last.
 */
package com.example.walking_punch.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Calls onFirstVisibleToUser() once, when the view is prepared and the fragment is visible.
 */
public abstract class LazyFragment extends Fragment {

    /**
     * The subclass must set this once its view exists; until then lazyLoad never fires.
     */
    protected boolean mIsViewPrepared;
    /**
     * lazyLoad never sets this itself, so the subclass must set it after loading, or
     * onFirstVisibleToUser runs again on each visibility change.
     */
    protected boolean mIsDataLoadCompleted;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a fragment that is already visible before its activity is created, where no later
        // setUserVisibleHint call would come.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        if (getUserVisibleHint() && mIsViewPrepared && !mIsDataLoadCompleted) {
            onFirstVisibleToUser();
        }
    }

    protected abstract void onFirstVisibleToUser();

    public abstract void initImmersionBar();
}
