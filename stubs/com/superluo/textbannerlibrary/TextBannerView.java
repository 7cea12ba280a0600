// Stand-in for the TextBannerView library (com.superluo.textbannerlibrary): a one-line text banner.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its texts one after another, INTERVAL_MS each, between startViewAnimator and
 * stopViewAnimator. Texts set while running join the rotation.
 */
public class TextBannerView extends TextView {

    private static final int INTERVAL_MS = 3000;

    private final List<String> datas = new ArrayList<>();
    private int position;
    private boolean running;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!datas.isEmpty()) {
                position = (position + 1) % datas.size();
                setText(datas.get(position));
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    /**
     * Texts with an icon of iconSize dp placed by iconGravity (Gravity.LEFT, TOP, RIGHT or BOTTOM).
     */
    public void setDatasWithDrawableIcon(List<String> datas, Drawable icon, int iconSize, int iconGravity) {
        if (icon != null) {
            int px = (int) (iconSize * getResources().getDisplayMetrics().density + 0.5f);
            icon.setBounds(0, 0, px, px);
        }
        setCompoundDrawables(iconGravity == Gravity.LEFT ? icon : null, iconGravity == Gravity.TOP ? icon : null,
                iconGravity == Gravity.RIGHT ? icon : null, iconGravity == Gravity.BOTTOM ? icon : null);
        setDatas(datas);
    }

    /** Texts without an icon; iconGravity would place an icon, of which there is none here. */
    public void setDatasWithDrawableIcon(List<String> datas, int iconGravity) {
        setDatasWithDrawableIcon(datas, null, 0, iconGravity);
    }

    private void setDatas(List<String> list) {
        datas.clear();
        datas.addAll(list);
        position = 0;
        setText(datas.isEmpty() ? "" : datas.get(0));
    }

    public void startViewAnimator() {
        if (!running) {
            running = true;
            postDelayed(next, INTERVAL_MS);
        }
    }

    public void stopViewAnimator() {
        running = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopViewAnimator();
        super.onDetachedFromWindow();
    }
}
