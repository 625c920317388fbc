/*
 * Draws its bounds as an anti-aliased rounded rectangle in one paint colour and reports the same
 * rounded shape as its outline; changes to the radius, alpha or colour filter each trigger a
 * redraw.
 */
package app.ui.base.support;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A solid colour filling the bounds with rounded corners; its outline follows the corners so that a window
 * clipped to it gets them too.
 */
public class RoundedDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Starts at 0, which draws square corners until setCornerRadius is called.
     */
    private float cornerRadius;

    public RoundedDrawable(int color) {
        paint.setColor(color);
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // The single RectF is refilled from the bounds on each draw, so no object is allocated
        // while drawing.
        rect.set(getBounds());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(getBounds(), cornerRadius);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the anti-aliased corners leave partly covered pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
