package app.shared.config.remote.core.collection;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Joins an array into one string, as Kotlin's joinToString with its default arguments (mask bits
 * 0-5 take the default separator, prefix, postfix, limit, truncation and transform).
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> String joinKeys(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
                                      int mask) {
        return ArraysKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
