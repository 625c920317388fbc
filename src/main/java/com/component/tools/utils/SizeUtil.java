/*
 * Converts dp to whole pixels with the system display density, rounding to nearest: 10dp at
 * density 2.75 gives 28.
 */
package com.component.tools.utils;

import android.content.res.Resources;

/**
 * Size conversions with the system display density.
 */
public final class SizeUtil {
    public static final SizeUtil INSTANCE = new SizeUtil();

    private SizeUtil() {
    }

    public final int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
