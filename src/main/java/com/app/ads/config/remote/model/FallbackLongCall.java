package com.app.ads.config.remote.model;

import iLlL11iLIiLL.iL1IlIlIL1l1.ilIL1lIl1I1;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

import java.util.concurrent.Callable;

public final class FallbackLongCall<V> implements Callable<Long> {
    @Override
    public final Long call() {
        Object value = "";
        // The source value is empty, so the result is always null.
        boolean isEmpty = "".length() == 0;
        if (isEmpty || iLlII1Li1lIi1_2.iiliLlL11LI("", EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 169))) {
            value = null;
        }

        String text = (String)value;
        Long result;
        if (value != null) {
            Number number = ilIL1lIl1I1.i1111i1i1(text);
            result = number != null ? number.longValue() : null;
        } else {
            result = null;
        }

        return result;
    }
}
