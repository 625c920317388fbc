// Stand-in for com.contrarywind.view.WheelView of the WheelView picker library (com.contrarywind:wheelview,
// not served here). A plain view: it draws the selected item between its neighbours, and a vertical drag
// moves the selection by whole rows (row height = twice the text size); when the finger lifts, the
// OnItemSelectedListener gets the new index, as the library reports a finished scroll. No fling, no 3D look.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int itemsVisibleCount = 11;
    private int currentItem;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(16f);
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int visibleCount) {
        // the library keeps an odd count, so the selected row sits in the middle
        this.itemsVisibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public final void setTextSize(float size) {
        if (size > 0f) {
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getContext().getResources().getDisplayMetrics()));
            requestLayout();
        }
    }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private int rowHeight() {
        return Math.max(1, (int) (paint.getTextSize() * 2));
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight() * itemsVisibleCount, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down and up are handled here, so the wheel stays still while the finger drags and
        // moves at once on lift; the library's WheelView scrolls with the finger and keeps going
        // on a fling.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int rows = Math.round((downY - event.getY()) / rowHeight());
                int n = count();
                if (n > 0) {
                    int target = currentItem + rows;
                    target = cyclic ? ((target % n) + n) % n : Math.max(0, Math.min(n - 1, target));
                    setCurrentItem(target);
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(currentItem);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) {
            return;
        }
        int half = itemsVisibleCount / 2;
        int row = rowHeight();
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            Object item = adapter.getItem(index);
            String text = item == null ? "" : item.toString();
            paint.setColor(i == 0 ? 0xFF131415 : 0xFFA0A0A0);
            float x = (getWidth() - paint.measureText(text)) / 2f;
            float y = (half + i) * row + row / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, x, y, paint);
        }
    }
}
