package app.common.lang.util.internal.ext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

/**
 * Hands on to kotlin-stdlib: each method only forwards to the stdlib function named in its body.
 */
public final class LangExtensions {
    private LangExtensions() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
