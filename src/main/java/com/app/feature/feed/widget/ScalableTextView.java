/*
 * A TextView whose text size is managed by a TextSizer, which keeps a base size and unit and
 * applies the base size times its scale. The sizer is attached and detached with the window,
 * except in the layout editor's edit mode. Selecting the view makes its text bold, and deselecting
 * it restores the normal weight.
 */
package com.app.feature.feed.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import textsize.ui.view.helper.TextSizer;

public final class ScalableTextView
        extends AppCompatTextView {
    private final TextSizer textSizer;

    public ScalableTextView(Context context) {
        // Mask 6 sets bits 2 and 4, so the default-argument constructor replaces both attrs and
        // defStyle, giving null and 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 206));
    }

    public ScalableTextView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and replaces only defStyle with 0.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 147));
    }

    public ScalableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 102));
        // The sizer is built after super(), so it receives a fully constructed view.
        this.textSizer = new TextSizer(this, context, attrs, defStyle);
    }

    // Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyle.
    public ScalableTextView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * Writes the sizer's fields directly and applies the result at once. For example, size 14 with
     * a scale of 1.5 sets 21 in the given unit.
     */
    public final void setScaledTextSize(int unit, float size) {
        TextSizer sizer = this.textSizer;
        sizer.baseSize = size;
        sizer.unit = unit;
        sizer.textView.setTextSize(unit, size * sizer.scale);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isInEditMode is true in the layout preview, so the sizer is neither attached nor
        // detached there.
        if (!isInEditMode()) {
            this.textSizer.attach();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            this.textSizer.detach();
        }
    }

    /**
     * Unlike setScaledTextSize, this passes only the size and leaves the unit and the re-sizing to
     * TextSizer.setBaseSize.
     */
    public final void setBaseTextSize(float textSize) {
        this.textSizer.setBaseSize(textSize);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            setTypeface(getTypeface(), Typeface.BOLD);
        } else {
            // Typeface.create with NORMAL derives a non-bold face from the current one. Passing
            // the bold typeface straight to setTypeface with NORMAL would leave it bold.
            setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
        }
    }
}
