package app.util.support.async.helpers.factory;

import io.reactivex.rxjava3.core.SingleSource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.rx3.RxAwaitKt;

/** The Kotlin and kotlinx helpers the throttle's callers name here, handed on to the libraries. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Boolean boxBoolean(boolean value) {
        return Boxing.boxBoolean(value);
    }

    public static long toLongValue(Long value) {
        return value.longValue();
    }

    /** kotlinx.coroutines.rx3.await: suspends until the Single succeeds. */
    public static <T> Object await(SingleSource<T> single, Continuation<? super T> continuation) {
        return RxAwaitKt.await(single, continuation);
    }
}
