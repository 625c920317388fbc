/*
 * Hands on to Kotlin library functions (kotlin-stdlib, kotlinx-coroutines-core): the app's code
 * calls
 * BuildersKt.withContext, DelayKt.delay, ResultKt.throwOnFailure
 * through this class; each method below only forwards to the library function named in its body. Methods that take a "mask" and a marker stand for the Kotlin
 * "$default" bridges and fill in the library's default arguments explicitly.
 */
package app.support.runtime.shared.common.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class CoroutineHelpers {

    private CoroutineHelpers() {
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
}
