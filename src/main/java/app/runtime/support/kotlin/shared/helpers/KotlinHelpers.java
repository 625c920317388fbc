/*
 * Forwards lazy creation, Result failure checks and withContext to the coroutine-support
 * LazyFactory, which calls the Kotlin library, so behaviour matches that class.
 */
package app.runtime.support.kotlin.shared.helpers;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The widget sync's Kotlin runtime calls, handed on to the shared helper.
 */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return app.runtime.kt.bridge.coroutines.support.LazyFactory.lazy(initializer);
    }

    public static void throwOnFailure(Object result) {
        app.runtime.kt.bridge.coroutines.support.LazyFactory.throwOnFailure(result);
    }

    public static <T> Object withContext(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block,
            Continuation<? super T> continuation) {
        // Returns whatever withContext returns, including the suspended marker, which the caller
        // must pass up unchanged.
        return app.runtime.kt.bridge.coroutines.support.LazyFactory.withContext(context, block, continuation);
    }
}
