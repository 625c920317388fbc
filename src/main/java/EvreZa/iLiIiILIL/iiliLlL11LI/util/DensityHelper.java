package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import android.content.res.Resources;

/**
 * Converts density-independent sizes to pixels with the system display density.
 */
public final class DensityHelper {
    public static final DensityHelper INSTANCE = new DensityHelper();
    public static final DensityHelper instance = INSTANCE;

    private DensityHelper() {
    }

    public final int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
