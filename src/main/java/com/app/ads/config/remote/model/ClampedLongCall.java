/*
 * Callable that reads a string from the supplied function on each call. It turns the string into a
 * Long of at least 1, or into null when the string is null, empty or not a whole number.
 */
package com.app.ads.config.remote.model;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.util.concurrent.Callable;

public final class ClampedLongCall<V> implements Callable<Long> {
    public final Function0<String> factory;

    @Override
    public final Long call() {
        Object value = this.factory.invoke();
        String text = (String)value;
        CharSequence sequence = (CharSequence)text;
        // The short-circuit keeps length() off a null value. Both null and "" leave value null and
        // skip parsing.
        boolean nonEmpty = value != null && sequence.length() != 0;
        if (!nonEmpty) {
            value = null;
        }

        // Parses the value and raises it to at least 1.
        Long result;
        if (value != null) {
            Number number = StringsKt.toLongOrNull((String)value);
            // For example, "-3" gives 1, "120000" gives 120000, and "1.5" gives null because
            // toLongOrNull accepts only whole numbers.
            result = number != null ? Math.max(number.longValue(), 1L) : null;
        } else {
            result = null;
        }

        return result;
    }

    public ClampedLongCall(Function0<String> factory) {
        super();
        this.factory = factory;
    }
}
