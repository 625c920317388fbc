/*
 * Hosts one child with a fixed content size and, in fit mode 4 with positive content dimensions,
 * scales it so its content width fills the padded width. setContent records the size and mode,
 * resets the scale and adds the child. onMeasure derives the scale and the height it implies.
 * onLayout then centers the child at its unscaled content size and applies that scale, so layout
 * depends on the scale stored by the latest measure pass. In any other mode both passes fall back
 * to FrameLayout.
 */
package app.feature.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.support.text.codec.strings.EncodedStrings;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

public final class AspectFitLayout extends FrameLayout {

    public static final Companion Companion = new Companion(null);

    public static final String TAG = EncodedStrings.decode(new byte[]{}, 177);
    private int contentHeight;
    private int contentWidth;
    private int fitMode;
    /**
     * Written by measureScaledChild and read by layoutScaledChild; it stays 1.0 until a scaled
     * measure pass runs.
     */
    private float scale = 1.0f;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }

    public AspectFitLayout(Context context) {
        this(context, null);
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 118));
    }

    public AspectFitLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Preconditions.checkNotNullParameter(context, EncodedStrings.decode(new byte[]{}, 248));
    }

    public AspectFitLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Preconditions.checkNotNullParameter(context, EncodedStrings.decode(new byte[]{}, 215));
    }

    // Lays the child out at its content size, centered in the padded area, and applies the scale.
    private final void layoutScaledChild(int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        int width = right - left;
        int height = bottom - top;
        int innerWidth = width - getPaddingStart() - getPaddingEnd();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        // A negative offset shrinks the child bounds inward. For example, inner width 1080 with
        // content width 540 gives offset -270, so the child spans 270 to 810 and is exactly 540
        // wide.
        int offsetX = (contentWidth - innerWidth) / 2;
        int offsetY = (contentHeight - innerHeight) / 2;
        int childLeft = getPaddingStart() + -offsetX;
        int childRight = width + offsetX - getPaddingEnd();
        int childTop = getPaddingTop() + -offsetY;
        int childBottom = height + offsetY - getPaddingBottom();
        // The scale applies about the view's pivot, which defaults to its center, so a 540-wide
        // child at scale 2.0 visually covers the full 1080.
        child.setScaleX(this.scale);
        child.setScaleY(this.scale);
        child.layout(childLeft, childTop, childRight, childBottom);
    }

    // Fits the content width to the available width and derives the height from the same scale.
    private final void measureScaledChild(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        int width = FrameLayout.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int paddingStart = getPaddingStart();
        // The scale is stored for the layout pass. For example, width 1080 with no padding and
        // content 540x960 gives scale 2.0 and a measured height of 1920 plus vertical padding.
        float newScale = this.scale = (float) (width - (getPaddingEnd() + paddingStart)) / this.contentWidth;
        int scaledHeight = (int) (this.contentHeight * newScale);
        int height = getPaddingTop() + scaledHeight;
        setMeasuredDimension(width, getPaddingBottom() + height);
        // The child is measured at its unscaled content size; its on-screen size comes only from
        // the scale.
        child.measure(View.MeasureSpec.makeMeasureSpec(this.contentWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(this.contentHeight, View.MeasureSpec.EXACTLY));
    }

    private final boolean shouldScale() {
        // Requiring positive content dimensions also keeps the division in measureScaledChild away
        // from zero.
        return this.fitMode == 4 && this.contentWidth > 0 && this.contentHeight > 0;
    }

    /**
     * Each call adds another child, but the scaled path only measures and lays out the child at
     * index 0.
     */
    public final void setContent(View child, int i, int i2, int i3) {
        Preconditions.checkNotNullParameter(child, StringDecoder.decode(new byte[]{}, 78));
        this.contentWidth = i;
        this.contentHeight = i2;
        this.fitMode = i3;
        this.scale = 1.0f;
        addView(child);
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        if (shouldScale()) {
            layoutScaledChild(i, i2, i3, i4);
        } else {
            super.onLayout(z, i, i2, i3, i4);
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        if (shouldScale()) {
            measureScaledChild(i, i2);
        } else {
            super.onMeasure(i, i2);
        }
    }
}
