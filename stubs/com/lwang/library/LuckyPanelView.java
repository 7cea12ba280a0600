// Stand-in for the LuckyPanelView library (com.lwang.library): an 8-cell lucky-draw panel.
package com.lwang.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A 3x3 grid: prize cells 0..7 run clockwise from the top-left corner, the centre is the start
 * button (child 8), whose click calls the start listener. Cells show their item's title. startGame
 * moves the highlight one cell every STEP_MS; after tryToStop(index) it stops on that cell and then
 * calls the game listener's onAnimationEnd. reset() takes the highlight off.
 */
public class LuckyPanelView extends FrameLayout {

    public interface OnStartClickListener {
        void onStartClick();
    }

    public interface LuckyMonkeyAnimationListener {
        void onAnimationEnd();
    }

    private static final int STEP_MS = 100;
    /** Grid (column, row) of cells 0..7, then the start button. */
    private static final int[][] GRID_POSITIONS = {{0, 0}, {1, 0}, {2, 0}, {2, 1}, {2, 2}, {1, 2}, {0, 2}, {0, 1}, {1, 1}};

    private final TextView[] cells = new TextView[9];
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Drawable normalBg;
    private Drawable focusedBg;
    private OnStartClickListener startClickListener;
    private LuckyMonkeyAnimationListener gameListener;
    private boolean running;
    private int current = -1;
    private int stopIndex = -1;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (stopIndex >= 0 && current == stopIndex) {
                running = false;
                if (gameListener != null) {
                    gameListener.onAnimationEnd();
                }
                return;
            }
            highlight((current + 1) % 8);
            handler.postDelayed(this, STEP_MS);
        }
    };

    public LuckyPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new TextView(context);
            cells[i].setGravity(Gravity.CENTER);
            addView(cells[i]);
        }
        cells[8].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startClickListener != null) {
                    startClickListener.onStartClick();
                }
            }
        });
    }

    public void setItemData(List<ItemDataBean> items, Drawable startBtnBg, Drawable itemBgNormal, Drawable itemBgFocused) {
        normalBg = itemBgNormal;
        focusedBg = itemBgFocused;
        cells[8].setBackground(startBtnBg);
        for (int i = 0; i < 8; i++) {
            cells[i].setText(i < items.size() ? items.get(i).title : "");
        }
        highlight(current);
    }

    public void setOnStartClickListener(OnStartClickListener listener) {
        startClickListener = listener;
    }

    public void setGameListener(LuckyMonkeyAnimationListener listener) {
        gameListener = listener;
    }

    public boolean isGameRunning() {
        return running;
    }

    public void startGame() {
        handler.removeCallbacks(step);
        running = true;
        stopIndex = -1;
        handler.postDelayed(step, STEP_MS);
    }

    /** Stops the running game on cell index (taken modulo 8). */
    public void tryToStop(int index) {
        if (running) {
            stopIndex = ((index % 8) + 8) % 8;
        }
    }

    public void reset() {
        handler.removeCallbacks(step);
        running = false;
        stopIndex = -1;
        highlight(-1);
    }

    private void highlight(int index) {
        current = index;
        for (int i = 0; i < 8; i++) {
            Drawable bg = i == index ? focusedBg : normalBg;
            cells[i].setBackground(bg == null || bg.getConstantState() == null ? bg : bg.getConstantState().newDrawable());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = mode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : mode == MeasureSpec.AT_MOST ? Math.min(width, MeasureSpec.getSize(heightMeasureSpec)) : width;
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.min(width, height) / 3, MeasureSpec.EXACTLY);
        for (TextView cell : cells) {
            cell.measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int size = cells[0].getMeasuredWidth();
        int x0 = (right - left - 3 * size) / 2;
        int y0 = (bottom - top - 3 * size) / 2;
        for (int i = 0; i < cells.length; i++) {
            int x = x0 + GRID_POSITIONS[i][0] * size;
            int y = y0 + GRID_POSITIONS[i][1] * size;
            cells[i].layout(x, y, x + size, y + size);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
