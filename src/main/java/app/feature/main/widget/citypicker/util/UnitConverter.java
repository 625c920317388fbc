package app.feature.main.widget.citypicker.util;

import android.content.Context;

/** Unit conversion of the city picker: a pixel size in density-independent pixels (dp). */
public final class UnitConverter {
    private UnitConverter() {
    }

    public static float fromPixels(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
