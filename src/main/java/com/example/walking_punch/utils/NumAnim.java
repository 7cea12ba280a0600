package com.example.walking_punch.utils;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.math.BigDecimal;

public class NumAnim {

    /**
     * Counts the number in the TextView up from 0 to target over duration ms, shown with the
     * given number of decimals (0 for whole numbers). The exact target is shown at the end.
     */
    public static void startAnim(final TextView textView, final double target, long duration, final int decimals) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(format(target * animation.getAnimatedFraction(), decimals));
            }
        });
        textView.setText(format(0, decimals));
        animator.start();
    }

    private static String format(double value, int decimals) {
        return new BigDecimal(value).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
