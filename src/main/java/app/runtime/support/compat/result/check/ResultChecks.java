/*
 * Hands on to Kotlin library functions (kotlin-stdlib, kotlinx-coroutines-core): the app's code
 * calls
 * ResultKt.throwOnFailure
 * through this class; each method below only forwards to the library function named in its body. Methods that take a "mask" and a marker stand for the Kotlin
 * "$default" bridges and fill in the library's default arguments explicitly.
 */
package app.runtime.support.compat.result.check;

import kotlin.ResultKt;

public final class ResultChecks {

    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
