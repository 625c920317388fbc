package app.core.common.util.ext.number;

import kotlin.math.MathKt;

/** Number helpers. */
public final class NumberUtil {
    private NumberUtil() {
    }

    /** Rounds to the nearest int (ties up), as Kotlin's roundToInt does. */
    public static int round(float value) {
        return MathKt.roundToInt(value);
    }
}
