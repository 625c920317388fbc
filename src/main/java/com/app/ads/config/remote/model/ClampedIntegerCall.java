package com.app.ads.config.remote.model;

import iLlL11iLIiLL.ilLlLlilLIil.iiliLlL11LI.IL1LLLii;
import iLlL11iLIiLL.iL1IlIlIL1l1.ilIL1lIl1I1;

import java.util.concurrent.Callable;

public final class ClampedIntegerCall<V> implements Callable<Integer> {
    public final IL1LLLii<String> factory;

    @Override
    public final Integer call() {
        Object value = this.factory.invoke();
        String text = (String)value;
        CharSequence sequence = (CharSequence)text;
        boolean nonEmpty = value != null && sequence.length() != 0;
        if (!nonEmpty) {
            value = null;
        }

        // Parses the value and raises it to at least 1.
        if (value != null) {
            Number number = ilIL1lIl1I1.i111II1l111((String)value);
            value = number != null ? Math.max(number.intValue(), 1) : null;
        } else {
            value = null;
        }

        return (Integer)value;
    }

    public ClampedIntegerCall(IL1LLLii<String> factory) {
        super();
        this.factory = factory;
    }
}
