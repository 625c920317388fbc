package core.ad.base.util;

import android.content.res.Resources;

/** Screen sizes for the ad adapters. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The screen's width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
