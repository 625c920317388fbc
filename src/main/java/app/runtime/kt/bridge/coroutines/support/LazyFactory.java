/*
 * Hands on to Kotlin library functions (kotlin-stdlib, kotlinx-coroutines-core): the app's
 * code calls top-level Kotlin functions (kotlin.LazyKt.lazy, kotlin.ResultKt.throwOnFailure,
 * kotlinx.coroutines.BuildersKt.withContext/launch, kotlinx.coroutines.DelayKt.delay,
 * kotlin.collections.MapsKt.mapOf, ...) through this class under several names; each method
 * below only forwards to the library function named in its body. Methods that take a
 * "mask" and a marker stand for the Kotlin "$default" bridges and fill in the library's
 * default arguments explicitly.
 */
package app.runtime.kt.bridge.coroutines.support;

import java.io.Closeable;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.io.CloseableKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class LazyFactory {

    private LazyFactory() {
    }

    // kotlin.LazyKt.lazy

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> LazyViewModelInit(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> createWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    // kotlin.ResultKt.throwOnFailure

    /** Pixels for [dp] density-independent pixels on [context]'s display, rounded (Kotlin's dp2px extension). */
    public static int dp2px(android.content.Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // kotlinx.coroutines

    public static <T> Object withContext(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
            Continuation<? super T> completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> completion) {
        return DelayKt.delay(timeMillis, completion);
    }

    public static Object waitMillis(long timeMillis, Continuation<? super Unit> completion) {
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

    /** Same as launch: the Kotlin name of the "$default" bridge of BuildersKt.launch. */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block,
            int mask, Object marker) {
        return launch(scope, context, start, block, mask, marker);
    }

    public static CoroutineScope coroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** JobKt.Job with the "$default" mask: bit 1 = no parent. */
    public static CompletableJob createJob(Job parent, int mask, Object marker) {
        if ((mask & 1) != 0) {
            parent = null;
        }
        return JobKt.Job(parent);
    }

    /** Job.cancel with the "$default" mask: bit 1 = no cause. */
    public static void cancel(Job job, CancellationException cause, int mask, Object marker) {
        if ((mask & 1) != 0) {
            cause = null;
        }
        job.cancel(cause);
    }

    public static void cancelJob(Job job, CancellationException cause, int mask, Object marker) {
        if ((mask & 1) != 0) {
            cause = null;
        }
        job.cancel(cause);
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Boolean boxBoolean(boolean value) {
        return Boxing.boxBoolean(value);
    }

    public static long toLongValue(Long value) {
        return value.longValue();
    }

    // kotlinx.coroutines.rx3.await: suspends until the Single succeeds
    public static <T> Object await(io.reactivex.rxjava3.core.SingleSource<T> single, Continuation<? super T> continuation) {
        return kotlinx.coroutines.rx3.RxAwaitKt.await(single, continuation);
    }

    // kotlin.collections / kotlin.comparisons / kotlin.io / kotlin.math / kotlin.text / kotlin.jvm

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> wrap(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> createParams(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> int mapItems(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static int compareLong(long a, long b) {
        return ComparisonsKt.compareValues(Long.valueOf(a), Long.valueOf(b));
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    public static Double parseDouble(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    public static Float toFloatOrNull(String text) {
        return StringsKt.toFloatOrNull(text);
    }

    public static <T> Class<T> toJavaClass(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public static void addObserver(androidx.lifecycle.Lifecycle lifecycle, androidx.lifecycle.LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    // the empty default callbacks of DefaultLifecycleObserver, as Kotlin's DefaultImpls give them
    public static void onCreateDefault(androidx.lifecycle.DefaultLifecycleObserver observer, androidx.lifecycle.LifecycleOwner owner) {
    }

    public static void onStartDefault(androidx.lifecycle.DefaultLifecycleObserver observer, androidx.lifecycle.LifecycleOwner owner) {
    }

    public static void onResumeDefault(androidx.lifecycle.DefaultLifecycleObserver observer, androidx.lifecycle.LifecycleOwner owner) {
    }

    public static void onPauseDefault(androidx.lifecycle.DefaultLifecycleObserver observer, androidx.lifecycle.LifecycleOwner owner) {
    }
}
