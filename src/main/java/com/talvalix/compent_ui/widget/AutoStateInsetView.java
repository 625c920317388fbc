/*
 * Blank view whose height is the current status-bar inset. It re-measures whenever the inset
 * changes, and its width follows the parent's measure spec.
 */
package com.talvalix.compent_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

/**
 * Spacer as tall as the status bar inset, so content under a transparent status bar starts below it.
 */
public class AutoStateInsetView extends View {
    private int insetTop;

    public AutoStateInsetView(Context context) {
        this(context, null);
    }

    public AutoStateInsetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // WindowInsets.Type.statusBars needs API 30 or later.
        int top = insets.getInsets(WindowInsets.Type.statusBars()).top;
        // Relayout is requested only when the height actually changes.
        if (top != insetTop) {
            insetTop = top;
            requestLayout();
        }
        // The insets are returned unconsumed, so the views after this one still receive them.
        return insets;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored; the view is always exactly insetTop pixels tall, and 0
        // before any insets arrive.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), insetTop);
    }
}
