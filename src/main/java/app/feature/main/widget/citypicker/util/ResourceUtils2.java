/*
 * Thin static wrappers that read strings, colors, dimensions and drawables from a context's
 * resources, each returning the resource value for the given id. One helper also converts a pixel
 * dimension through UnitConverter.
 */
package app.feature.main.widget.citypicker.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 工具类
 */
public class ResourceUtils2 {

    public static String getString2(Context context, int resId) {
        return context.getResources().getString(resId);

    }

    public static int getColor2(Context context, int colorId) {
        return context.getResources().getColor(colorId);

    }

    public static int getDimensionPixelSize2(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);

    }

    public static Drawable getDrawable2(Context context, int drawId) {
        return context.getResources().getDrawable(drawId);
    }

    public static float getDimension(Context context, int resId) {
        // getDimensionPixelSize rounds first, so UnitConverter.fromPixels receives a whole pixel
        // count.
        return UnitConverter.fromPixels(context, getDimensionPixelSize2(context, resId));
    }

    public static String getFormattedString(Context context, int resId, Object... formatArgs) {
        // The formatArgs fill the format specifiers in the string resource, in the same way as
        // String.format.
        return context.getResources().getString(resId, formatArgs);

    }
}
