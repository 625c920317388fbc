/*
 * Hands on to kotlin-stdlib (lazy, roundToInt) and converts dp with the context's display density; the screen
 * helpers call these through this name.
 */
package app.common.shared.util.internal.statics;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static int dpToPx(Context context, int dp) {
        return MathKt.roundToInt(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
