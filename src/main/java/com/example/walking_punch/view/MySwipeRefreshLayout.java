/*
 * Turns a downward pull on the first child into a refresh gesture. onInterceptTouchEvent takes
 * over a move once it has gone past the touch slop downward while the content cannot scroll
 * further up. onTouchEvent then moves every child down by half the pulled distance. On release,
 * the offset decides between refresh, which pins the children at the trigger distance and
 * schedules finish, and an immediate finish, which animates them back. While mRefreshing is set,
 * all touch handling is skipped until finish runs.
 */
package com.example.walking_punch.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh container. Pulling down while the content is at its top moves the content
 * down (onDown when the pull starts). Released past the trigger distance it refreshes
 * (onRefresh), holds for REFRESH_TIME ms and springs back; every pull ends with onFinshRefresh.
 */
public class MySwipeRefreshLayout extends FrameLayout {
    /**
     * Children move half as far as the finger beyond the slop; for example, a 200 px pull with a
     * 16 px slop gives an offset of 92 px.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final long REFRESH_TIME = 1000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final float mTriggerDistance;
    private OnRefreshListener mListener;
    private boolean mEnabled = true;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;
    private float mOffset;

    public interface OnRefreshListener {
        void onRefresh();

        void onDown();

        void onFinshRefresh();
    }

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // This is 80 dp in pixels, for example 240 px at density 3; the offset must reach it on
        // release for a refresh to start.
        mTriggerDistance = 80 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * Switches pulling on (true) or off (false).
     */
    public void setRefreshEnabled(boolean enabled) {
        mEnabled = enabled;
        if (!enabled) {
            mDragging = false;
            // Turning pulling off in the middle of a drag snaps the children back with no
            // animation and no onFinshRefresh call.
            setOffset(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnabled || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY());
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the child's gesture goes to this view's
        // onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mEnabled || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                // Claiming the down event lets this view receive the following moves when no child
                // consumed the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY());
                if (mDragging) {
                    // The offset is measured from the down point, so moving back up shrinks it,
                    // but never below 0.
                    setOffset(Math.max(0, ev.getY() - mDownY - mTouchSlop) * DRAG_RATE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // A cancel never refreshes, even when the offset is past the trigger distance.
                    if (mOffset >= mTriggerDistance && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        refresh();
                    } else {
                        finish();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void startDragIfPulled(float y) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        // Only the first child is checked for upward scroll; with no child, any downward pull past
        // the slop starts a drag.
        if (!mDragging && y - mDownY > mTouchSlop && (content == null || !content.canScrollVertically(-1))) {
            mDragging = true;
            if (mListener != null) {
                mListener.onDown();
            }
        }
    }

    private void refresh() {
        mRefreshing = true;
        setOffset(mTriggerDistance);
        if (mListener != null) {
            mListener.onRefresh();
        }
        // The spring-back always happens REFRESH_TIME after onRefresh, whatever the listener does.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, REFRESH_TIME);
    }

    private void finish() {
        mRefreshing = false;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().translationY(0).setDuration(200).start();
        }
        mOffset = 0;
        if (mListener != null) {
            mListener.onFinshRefresh();
        }
    }

    /**
     * A pending spring-back goes with the view: the screen its listener works on may be gone.
     */
    @Override
    protected void onDetachedFromWindow() {
        // The children stay at their offset, and onFinshRefresh is not called for a refresh cut
        // short here.
        mHandler.removeCallbacksAndMessages(null);
        mRefreshing = false;
        super.onDetachedFromWindow();
    }

    private void setOffset(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }
}
