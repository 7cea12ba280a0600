/*
 * A base fragment that inflates the layout from initLayout, binds views with ButterKnife and
 * registers with the default EventBus, all in onCreateView, then sets mIsViewPrepared for the lazy
 * loading in LazyFragment. initView runs in onActivityCreated before the parent's handling. On the
 * first visible showing, onFirstVisible runs and then the data is marked as loaded. onDestroyView
 * undoes the binding and the EventBus registration that onCreateView made, so the two must stay
 * paired.
 */
package com.example.walking_punch.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends LazyFragment {

    protected View rootView;
    public Activity mContext;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        rootView = LayoutInflater.from(getContext()).inflate(initLayout(), container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        // Set last, after the view is fully inflated and bound.
        mIsViewPrepared = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Subclasses set up their views before super.onActivityCreated runs.
        initView(rootView, savedInstanceState);
        super.onActivityCreated(savedInstanceState);
    }

    protected abstract int initLayout();

    protected abstract void initView(View rootView, Bundle savedInstanceState);

    @Override
    public void initImmersionBar() {

    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(@IdRes int id) {
        // The result is cast to whatever type the caller asks for, so a wrong type only fails at
        // the point of use.
        return rootView.findViewById(id);
    }


    @Override
    protected void onFirstVisibleToUser() {
        onFirstVisible();
        //数据加载完毕,恢复标记,防止重复加载
        mIsDataLoadCompleted = true;
    }

    /**
     * 首次对用户可见时的初始化操作被回调
     */
    protected void onFirstVisible() {

    }

    /**
     * Each click starts the given activity from this fragment's host activity.
     */
    protected void setClickIntent(View view, final Class<? extends Activity> activity) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), activity));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroyView can run more than once over the fragment's life, and onCreateView
        // registers again each time, so these two calls keep that registration balanced.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    public void onUpdate(Object event) {

    }

}
