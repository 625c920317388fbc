/*
 * Hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib): the app's code calls the Kotlin
 * parameter null check and equality through this class; each method below only forwards to the
 * Intrinsics method named in its body.
 */
package runtime.internal.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {

    private Checks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
