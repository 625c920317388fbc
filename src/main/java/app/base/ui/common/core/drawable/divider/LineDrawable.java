/*
 * Fills its whole bounds with one paint colour. The thickness is only reported as both intrinsic
 * width and height; drawing ignores it.
 */
package app.base.ui.common.core.drawable.divider;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Divider of the list pages: a line of the given thickness (px) filled with one colour, set through {@link #setColor}. */
public final class LineDrawable extends Drawable {
    private final int thickness;
    /**
     * Anti-aliasing softens the rectangle's edges when its bounds fall between pixels.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineDrawable(int thickness) {
        this.thickness = thickness;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        paint.setColor(color);
        // invalidateSelf asks the drawable's callback to redraw, so a colour change shows without
        // the host doing anything.
        invalidateSelf();
    }

    public int getColor() {
        return paint.getColor();
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws whatever bounds were set: bounds of (0, 0, 300, 2) give a 300×2 bar, whatever the
        // thickness.
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public int getIntrinsicHeight() {
        return thickness;
    }

    @Override
    public int getIntrinsicWidth() {
        return thickness;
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
        // Reported as translucent whatever the colour's alpha, so the view system never treats the
        // line as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
