// Stand-in for the Android-PickerView library's WheelView (com.contrarywind.view): a one-item picker.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows the selected item's text. A click or a tap on the lower half selects the next item, a tap
 * on the upper half the previous one; dragging up selects the next, dragging down the previous.
 * At the ends it wraps round when cyclic, otherwise it stays. Each change is reported to the
 * OnItemSelectedListener.
 */
public class WheelView extends TextView {

    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int textXOffset;
    private int selected;
    private float downY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        selected = 0;
        setText(adapter.getItemsCount() > 0 ? String.valueOf(adapter.getItem(0)) : "");
    }

    /** Shows item index without reporting it, as the library's setCurrentItem does. */
    public void setCurrentItem(int index) {
        if (adapter != null && index >= 0 && index < adapter.getItemsCount()) {
            selected = index;
            setText(String.valueOf(adapter.getItem(index)));
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Moves the drawn text right by offset pixels. */
    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                moveBy(dy < 0 ? 1 : -1);
            } else if (event.getY() < getHeight() / 2f) {
                moveBy(-1);
            } else {
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        moveBy(1);
        return super.performClick();
    }

    private void moveBy(int step) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        int next = selected + step;
        if (next < 0 || next >= count) {
            if (!cyclic) {
                return;
            }
            next = (next + count) % count;
        }
        selected = next;
        setText(String.valueOf(adapter.getItem(selected)));
        if (listener != null) {
            listener.onItemSelected(selected);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(textXOffset, 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
