/*
 * Callable that fetches a string from the supplied function on each call and parses it as a Long.
 * It returns null for null, empty or unparsable text, or for text equal to the helper-returned
 * string. No clamping applies, so "0" and "-7" come back as 0 and -7.
 */
package com.app.ads.config.remote.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.util.concurrent.Callable;

public final class NonEmptyLongCall<V> implements Callable<Long> {
    public final Function0<String> factory;

    @Override
    public final Long call() {
        Object value = this.factory.invoke();
        String text = (String)value;
        CharSequence sequence = (CharSequence)text;
        // Checking value for null first keeps length() from being called on null.
        boolean nonEmpty = value != null && sequence.length() != 0;
        // Only a non-empty value that differs from the decoded string is parsed.
        if (!nonEmpty || Intrinsics.areEqual(sequence,
                EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 241))) {
            value = null;
        }

        // toLongOrNull returns null for non-numeric or out-of-range text such as
        // "9223372036854775808", so no parse exception escapes.
        return value != null ? StringsKt.toLongOrNull((String)value) : null;
    }

    public NonEmptyLongCall(Function0<String> factory) {
        super();
        this.factory = factory;
    }
}
