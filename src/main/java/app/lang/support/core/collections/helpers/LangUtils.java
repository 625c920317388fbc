/*
 * Hands on to Kotlin library functions (kotlin-stdlib, kotlinx-coroutines-core): the app's code
 * calls
 * LazyKt.lazy, MapsKt.mapOf
 * through this class; each method below only forwards to the library function named in its body. Methods that take a "mask" and a marker stand for the Kotlin
 * "$default" bridges and fill in the library's default arguments explicitly.
 */
package app.lang.support.core.collections.helpers;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class LangUtils {

    private LangUtils() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
