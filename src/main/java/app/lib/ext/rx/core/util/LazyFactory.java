package app.lib.ext.rx.core.util;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx3.RxConvertKt;

/** Lazy values and flow-to-Rx conversion for the location repository. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Turns a flow into an Observable; bit 1 of the mask means "no extra context". */
    public static <T> Observable<T> toObservable(Flow<? extends T> flow, CoroutineContext context, int mask) {
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return RxConvertKt.asObservable(flow, used);
    }
}
