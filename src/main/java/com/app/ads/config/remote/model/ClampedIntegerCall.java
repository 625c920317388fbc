/*
 * Callable that reads a string from the supplied function on each call. It turns the string into
 * an Integer of at least 1, or into null when the string is null, empty or not an integer.
 */
package com.app.ads.config.remote.model;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.util.concurrent.Callable;

public final class ClampedIntegerCall<V> implements Callable<Integer> {
    public final Function0<String> factory;

    @Override
    public final Integer call() {
        Object value = this.factory.invoke();
        String text = (String)value;
        CharSequence sequence = (CharSequence)text;
        // The null test comes first, so length() is never called on null. Both null and "" end in
        // a null result.
        boolean nonEmpty = value != null && sequence.length() != 0;
        if (!nonEmpty) {
            value = null;
        }

        // Parses the value and raises it to at least 1.
        if (value != null) {
            Number number = StringsKt.toIntOrNull((String)value);
            // For example, "0" and "-5" give 1, "30" gives 30, and "abc" or "99999999999" (too
            // large for an int) give null.
            value = number != null ? Math.max(number.intValue(), 1) : null;
        } else {
            value = null;
        }

        return (Integer)value;
    }

    public ClampedIntegerCall(Function0<String> factory) {
        super();
        this.factory = factory;
    }
}
