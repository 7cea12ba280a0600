/*
 * ViewPager whose finger swiping is switched by a flag set through setScrollable. While the flag
 * is false, its starting value, both touch hooks return false without reaching ViewPager, so the
 * user cannot swipe between pages.
 */
package com.example.walking_punch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerSlide extends ViewPager {
    private boolean scrollable = false;

    public ViewPagerSlide(@NonNull Context context) {
        super(context);
    }

    public ViewPagerSlide(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context,attributeSet);
    }

    public void setScrollable(boolean canScroll){
        this. scrollable = canScroll;
    }

    /**
     * 事件拦截方法
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && skips the ViewPager call when disabled, so the pager never claims the gesture and
        // child views keep their touches.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
