/*
 * Draws the current drawable clipped to a rounded rectangle. onDraw turns the drawable into a
 * bitmap, wraps it in a clamping BitmapShader scaled to cover the view, and fills a round rect the
 * size of the view with it. The corner radius comes from a styled attribute at construction or
 * from setRadius, and takes effect on the next draw.
 */
package com.rendavel.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.almighty.expert.R;

public class RoundedImageView extends AppCompatImageView {
    private BitmapShader shader;
    /**
     * Corner radius in pixels. Every constructor overwrites this initial 10 with the attribute
     * value, which defaults to 0.
     */
    private int radius = 10;
    private Matrix shaderMatrix = new Matrix();
    private Paint paint = new Paint();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    /**
     * A BitmapDrawable's own bitmap is reused. Any other drawable is rendered into a new ARGB_8888
     * bitmap at its intrinsic size. When that size is not positive, the view size is used instead,
     * so the view must already have a positive size for createBitmap.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        int intrinsicWidth;
        int intrinsicHeight;
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable.getIntrinsicWidth() <= 0) {
            intrinsicWidth = getWidth();
        } else {
            intrinsicWidth = drawable.getIntrinsicWidth();
        }
        if (drawable.getIntrinsicHeight() <= 0) {
            intrinsicHeight = getHeight();
        } else {
            intrinsicHeight = drawable.getIntrinsicHeight();
        }
        Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        return createBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            // A negative radius is clamped to 0, and the 0 stays stored.
            if (this.radius < 0) {
                this.radius = 0;
            }
            Bitmap drawableToBitmap = drawableToBitmap(getDrawable());
            BitmapShader bitmapShader = new BitmapShader(drawableToBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            this.shader = bitmapShader;
            float f = 1.0f;
            // Cover scaling: the larger ratio fills both axes. For example, a 100x100 bitmap in a
            // 200x100 view gives f = 2, so a 200x200 image is drawn from the top-left and its
            // lower 100 px are cut off.
            if (!(drawableToBitmap.getWidth() == getWidth() && drawableToBitmap.getHeight() == getHeight())) {
                f = Math.max((((float) getWidth()) * 1.0f) / ((float) drawableToBitmap.getWidth()), (((float) getHeight()) * 1.0f) / ((float) drawableToBitmap.getHeight()));
            }
            this.shaderMatrix.setScale(f, f);
            this.shader.setLocalMatrix(this.shaderMatrix);
            this.paint.setShader(this.shader);
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight()), (float) this.radius, (float) this.radius, this.paint);
        }
    }

    public void setRadius(int i) {
        this.radius = i;
    }

    public RoundedImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint.setAntiAlias(true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, new int[]{R.attr.lv9});
        this.radius = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
    }
}
