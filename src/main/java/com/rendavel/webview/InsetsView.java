/*
 * onApplyWindowInsets copies the system window insets into rect, logs them, and asks for a new
 * layout when the stored top differs from the measured height. onMeasure then takes the width from
 * the parent's spec and the height from rect.top, so the view is zero high until insets with a
 * positive top arrive. The insets are always returned without being consumed.
 */
package com.rendavel.webview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;
import app.binding.core.common.util.logging.Logger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/* View whose height follows the top system window inset. */
public final class InsetsView extends View {
    public static final Companion DEFAULT = new Companion(null);
    public static final String tag = TextDecoder.decode(new byte[]{}, 79);
    private final Rect rect = new Rect();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public void reset() {
    }

    private final int measureWith(int i, Function2<? super Integer, ? super Integer, Integer> function2) {
        return function2.invoke(Integer.valueOf(MeasureSpec.getMode(i)), Integer.valueOf(MeasureSpec.getSize(i))).intValue();
    }

    /* Only the first insets with a positive top are recorded. */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        // After a positive top has been stored, later insets pass straight through without
        // updating rect or triggering layout.
        if (this.rect.top > 0) {
            return windowInsets;
        }
        this.rect.left = windowInsets.getSystemWindowInsetLeft();
        this.rect.top = windowInsets.getSystemWindowInsetTop();
        this.rect.right = windowInsets.getSystemWindowInsetRight();
        this.rect.bottom = windowInsets.getSystemWindowInsetBottom();
        String str = TextDecoder.decode(new byte[]{}, 6) + this.rect + TextDecoder.decode(new byte[]{}, 225) + hashCode() + StringDecoder.decode(new byte[]{}, 201) + windowInsets.isConsumed();
        if (str == null) {
            str = null;
        } else {
            str.toString();
        }
        Logger.wtf(str);
        // A layout is requested only on a mismatch. For example, a stored top of 72 with a
        // measured height of 0 triggers a remeasure to 72.
        if (this.rect.top != getMeasuredHeight()) {
            requestLayout();
        }
        return windowInsets;
    }

    public InsetsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public void onMeasure(int i, int i2) {
        int mode = MeasureSpec.getMode(i);
        int size = MeasureSpec.getSize(i);
        MeasureSpec.getMode(i);
        MeasureSpec.getSize(i);
        // The width uses the spec size whatever its mode. The height ignores the height spec
        // entirely.
        setMeasuredDimension(size, this.rect.top);
    }

    public InsetsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public InsetsView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        // Bit 2 of the mask defaults attrs to null and bit 4 defaults the style to 0. For example,
        // a mask of 6 yields (context, null, 0).
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public InsetsView(Context context) {
        this(context, null, 0);
    }
}
