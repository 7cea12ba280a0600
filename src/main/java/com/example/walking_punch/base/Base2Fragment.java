/*
 * Sets up tab fragments in a fixed order. The layout comes from getLayoutId, then views are bound
 * with ButterKnife and the fragment is registered on the default EventBus. After that initData
 * runs, then initView, and the root view is returned. onDestroyView undoes the EventBus
 * registration and the binding, so each view created is paired with one cleanup.
 */
package com.example.walking_punch.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类 of the tabs: inflate, bind, register on EventBus, initData() then initView().
 */
public abstract class Base2Fragment extends Fragment {

    protected View mRootView;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        // EventBus refuses to register an object with no @Subscribe method, so every subclass
        // needs at least one.
        EventBus.getDefault().register(this);
        // initData runs before initView, so initView can use whatever initData set up.
        initData();
        initView();
        return mRootView;
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, matching the register in onCreateView, lets a recreated view
        // register again without registering twice.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
