package com.obvara;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * Text view that shrinks its text (down to 8sp) so that it fits its bounds.
 */
public class AutoSizeTextView extends AppCompatTextView {
    public AutoSizeTextView(Context context) {
        this(context, null);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8,
                Math.max(9, (int) (getTextSize() / getResources().getDisplayMetrics().scaledDensity)), 1,
                TypedValue.COMPLEX_UNIT_SP);
    }
}
