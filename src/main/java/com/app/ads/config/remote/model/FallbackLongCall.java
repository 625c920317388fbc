/*
 * Callable that takes a fixed empty string as input, clears it, and then would parse any remaining
 * text as a Long. It needs no constructor arguments.
 */
package com.app.ads.config.remote.model;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class FallbackLongCall<V> implements Callable<Long> {
    @Override
    public final Long call() {
        Object value = "";
        // The source value is empty, so the result is always null.
        boolean isEmpty = "".length() == 0;
        // isEmpty holds, so evaluation stops at the ||, and neither the comparison nor its helper
        // call runs.
        if (isEmpty || Intrinsics.areEqual("", EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 169))) {
            value = null;
        }

        String text = (String)value;
        Long result;
        // This branch would give the parsed Long, or null for text that is not a whole number.
        // Since value is null here, the method ends in the else branch.
        if (value != null) {
            Number number = StringsKt.toLongOrNull(text);
            result = number != null ? number.longValue() : null;
        } else {
            result = null;
        }

        return result;
    }
}
