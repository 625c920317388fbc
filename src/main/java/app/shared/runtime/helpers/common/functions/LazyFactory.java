/*
 * Gathers static helpers for the timeline: most methods forward their arguments unchanged to the
 * same-named static method of app.runtime.kt.bridge.coroutines.support.LazyFactory and return its
 * result, while formatDate turns a millisecond timestamp into a clock time.
 */
package app.shared.runtime.helpers.common.functions;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The timeline's helpers: the shared library hand-ons plus the time label of a record.
 */
public final class LazyFactory {
    /**
     * Private constructor, so the class is only used through its static methods.
     */
    private LazyFactory() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return app.runtime.kt.bridge.coroutines.support.LazyFactory.lazy(initializer);
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        app.runtime.kt.bridge.coroutines.support.LazyFactory.sortWith(list, comparator);
    }

    public static int compareLong(long a, long b) {
        return app.runtime.kt.bridge.coroutines.support.LazyFactory.compareLong(a, b);
    }

    public static void throwOnFailure(Object result) {
        app.runtime.kt.bridge.coroutines.support.LazyFactory.throwOnFailure(result);
    }

    /**
     * The mask and marker are passed through untouched; their meaning is set by the target method.
     */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        return app.runtime.kt.bridge.coroutines.support.LazyFactory.launch$default(scope, context, start, block, mask, marker);
    }

    /** Time of day of a record, "HH:mm". */
    public static String formatDate(long timestamp) {
        // A new formatter is built on each call, so no formatter instance is shared between
        // callers; it uses the default time zone and the 24-hour HH pattern, so 13:05 local time
        // gives "13:05".
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timestamp));
    }
}
