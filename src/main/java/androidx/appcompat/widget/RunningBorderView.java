/*
 * Draws the children first, then a 2dp dashed rectangle over them; each frame while the view is
 * shown, it shifts the dash phase and asks for another frame, so the dashes travel around the
 * edge.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose content is outlined by a dashed border that keeps running around it while the view is shown.
 */
public class RunningBorderView extends FrameLayout {
    private static final float DASH = 12f;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float phase;

    public RunningBorderView(Context context) {
        this(context, null);
    }

    public RunningBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.parseColor("#FF3D7BFF"));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Insetting by half the stroke keeps the whole line inside the view instead of half of it
        // being clipped at the edges.
        float half = borderPaint.getStrokeWidth() / 2f;
        borderPaint.setPathEffect(new DashPathEffect(new float[]{DASH, DASH}, phase));
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
        if (isShown()) {
            // The phase steps one pixel a frame and wraps at 24, one dash plus one gap, so 23
            // becomes 0 with no visible jump.
            phase = (phase + 1f) % (2 * DASH);
            // Once the view is hidden, no further frame is requested, so the animation loop stops
            // until the next draw.
            postInvalidateOnAnimation();
        }
    }
}
