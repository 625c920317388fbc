package com.app.ads.config.remote.model;

import iLlL11iLIiLL.ilLlLlilLIil.iiliLlL11LI.IL1LLLii;
import iLlL11iLIiLL.iL1IlIlIL1l1.ilIL1lIl1I1;

import java.util.concurrent.Callable;

public final class ClampedLongCall<V> implements Callable<Long> {
    public final IL1LLLii<String> factory;

    @Override
    public final Long call() {
        Object value = this.factory.invoke();
        String text = (String)value;
        CharSequence sequence = (CharSequence)text;
        boolean nonEmpty = value != null && sequence.length() != 0;
        if (!nonEmpty) {
            value = null;
        }

        // Parses the value and raises it to at least 1.
        Long result;
        if (value != null) {
            Number number = ilIL1lIl1I1.i1111i1i1((String)value);
            result = number != null ? Math.max(number.longValue(), 1L) : null;
        } else {
            result = null;
        }

        return result;
    }

    public ClampedLongCall(IL1LLLii<String> factory) {
        super();
        this.factory = factory;
    }
}
