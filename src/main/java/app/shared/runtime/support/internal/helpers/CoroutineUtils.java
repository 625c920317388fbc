/*
 * Hands on to Kotlin library functions (kotlin-stdlib, kotlinx-coroutines-core): the app's code
 * calls
 * BuildersKt.launch, BuildersKt.withContext, DelayKt.delay, FlowKt.flowOn, IntrinsicsKt.intercepted, Job.cancel, LazyKt.lazy, MapsKt.mapOf, ProgressionUtilKt.getProgressionLastElement, ResultKt.throwOnFailure, StringsKt.toFloatOrNull
 * through this class; each method below only forwards to the library function named in its body. Methods that take a "mask" and a marker stand for the Kotlin
 * "$default" bridges and fill in the library's default arguments explicitly.
 */
package app.shared.runtime.support.internal.helpers;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> Object withContext(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
            Continuation<? super T> completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> completion) {
        return DelayKt.delay(timeMillis, completion);
    }

    /** BuildersKt.launch with the "$default" mask: bit 1 = default context, bit 2 = default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block,
            int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Job.cancel with the "$default" mask: bit 1 = no cause. */
    public static void cancel(Job job, CancellationException cause, int mask, Object marker) {
        if ((mask & 1) != 0) {
            cause = null;
        }
        job.cancel(cause);
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static <T> Flow<T> flowOn(Flow<? extends T> flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    public static long getProgressionLastElement(long start, long end, long step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    public static Float toFloatOrNull(String text) {
        return StringsKt.toFloatOrNull(text);
    }
}
