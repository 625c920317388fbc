/*
 * Draws a bar anchored to the bottom of the view whose height is progress over maxProgress of the
 * view height, as a rounded rectangle. Colours, corner radius, maximum and text settings come from
 * styled attributes in the constructor. onSizeChanged records the size that onDraw uses, and the
 * setters store a value and call invalidate so the bar is redrawn. Each draw reports the bar's
 * pixel height to the registered HeightChangeListener.
 */
package com.selradex.runbase.utils.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.almighty.expert.R;

public final class VerticalProgressView extends View {
    /**
     * Called with the drawn bar height in whole pixels on every onDraw, not only when it differs
     * from the last one.
     */
    public interface HeightChangeListener {
        void onHeightChanged(int height);
    }
    public final Paint barPaint;
    public final Paint textPaint;
    public int progress;
    public HeightChangeListener listener;
    public float barTop;
    public int maxProgress;
    public int progressColor;
    public int textColor;
    public float cornerRadius;
    /**
     * Zero until the first onSizeChanged, so a draw before layout produces a bar with no width.
     */
    public int viewWidth;
    public int viewHeight;
    public float textSize; // 文本大小
    public float textSpacing;
    public final RectF barRect;

    public VerticalProgressView(Context context) {
        this(context, null, 0);
    }

    public VerticalProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //初始化默认值
        this.barPaint = new Paint();
        this.textPaint = new Paint();
        progressColor = Color.RED;
        textColor = Color.BLACK;
        cornerRadius = 5;
        textSize = 12;
        textSpacing = 2;
        barRect = new RectF();

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                new int[]{R.attr.nsi, R.attr.q8p, R.attr.z5d, R.attr.vbz, R.attr.yxu, R.attr.apy});

        // Indexes match positions in the attribute array above; dimensions come back in pixels, so
        // the defaults 5, 12 and 2 are pixels.
        progressColor = typedArray.getColor(1,progressColor);
        cornerRadius = typedArray.getDimension(2, cornerRadius);
        maxProgress = typedArray.getInt(0, maxProgress);
        textColor = typedArray.getColor(3,Color.BLACK);
        textSize = typedArray.getDimension(5, textSize);
        textSpacing = typedArray.getDimension(4, textSpacing);
        typedArray.recycle();

        barPaint.setColor(progressColor);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(canvas == null) return;

        // Zero progress still draws a sliver of 5% of the height rather than nothing; with a 200px
        // view the bar spans 190 to 200.
        if (progress == 0) {
            barTop = viewHeight * 0.95f;  // 95% of viewHeight at progress = 0
        } else {
            // Example: viewHeight 200, maxProgress 100, progress 30 gives top 200 - 0.3 * 200 =
            // 140, a 60px bar.
            barTop = viewHeight - (float) progress / (float) maxProgress * viewHeight;
        }

        barRect.left = 0;
        barRect.right = viewWidth;
        barRect.top = barTop;
        barRect.bottom = viewHeight;
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, barPaint);

        if (listener != null) {
            // The height is truncated to int, so a 59.9px bar is reported as 59.
            listener.onHeightChanged((int) barRect.height());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is whatever the parent's spec carries, whatever its mode, so
        // wrap_content takes the parent's available size.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * 最大进度
     * @param max 最大值
     */
    public final void setMaxProgress(int max) {
        maxProgress = max;
        invalidate();
    }
    public final void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
    public final void setProgressColor(int colorResId) {
        // The argument is a colour resource id resolved through the context, not a colour value;
        // the progressColor field is left unchanged.
        barPaint.setColor(ContextCompat.getColor(getContext(), colorResId));
        invalidate();
    }
    public final void setOnProgressChangeListener(@NonNull HeightChangeListener listener) {
        this.listener = listener;
    }
}
