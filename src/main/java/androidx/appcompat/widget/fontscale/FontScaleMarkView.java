/*
 * Draws a baseline through the vertical middle of the padded width and five evenly spaced ticks on
 * it, with the first and last tick on the padding edges, plus a circle on the tick whose index
 * equals current.
 */
package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scale marks of the font-size setting: evenly spaced ticks along a baseline, with a dot on the current step.
 */
public class FontScaleMarkView extends View {
    private static final int STEPS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index 1 marks the second of the five ticks.
     */
    private int current = 1;

    public FontScaleMarkView(Context context) {
        this(context, null);
    }

    public FontScaleMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        paint.setColor(0xFF888888);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getHeight() / 2f;
        float left = getPaddingLeft();
        canvas.drawLine(left, y, left + w, y, paint);
        for (int i = 0; i < STEPS; i++) {
            // Tick i sits i quarters of the way along, so with w 400 and left 10, tick 2 lands at
            // x 210.
            float x = left + w * i / (STEPS - 1);
            // Each tick reaches a quarter of the view's height above and below the baseline.
            canvas.drawLine(x, y - getHeight() / 4f, x, y + getHeight() / 4f, paint);
            if (i == current) {
                // The paint keeps its default fill style, so the mark is a filled dot with a
                // radius of a quarter of the height.
                canvas.drawCircle(x, y, getHeight() / 4f, paint);
            }
        }
    }
}
