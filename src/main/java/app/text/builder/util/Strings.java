package app.text.builder.util;

import kotlin.jvm.internal.Intrinsics;

/** The string-concatenation helper the dialogs call (Kotlin's Intrinsics.stringPlus). */
public final class Strings {
    private Strings() {
    }

    public static String concat(String head, Object tail) {
        return Intrinsics.stringPlus(head, tail);
    }
}
