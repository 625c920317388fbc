/*
 * Hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib): the app's code calls the Kotlin
 * parameter null check through this class; the method below only forwards to Intrinsics.
 */
package lang.runtime.internal;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
