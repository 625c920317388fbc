package com.app.ads.config.remote.model;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;
import iLlL11iLIiLL.ilLlLlilLIil.iiliLlL11LI.IL1LLLii;
import iLlL11iLIiLL.iL1IlIlIL1l1.ilIL1lIl1I1;

import java.util.concurrent.Callable;

public final class NonEmptyLongCall<V> implements Callable<Long> {
    public final IL1LLLii<String> factory;

    @Override
    public final Long call() {
        Object value = this.factory.invoke();
        String text = (String)value;
        CharSequence sequence = (CharSequence)text;
        boolean nonEmpty = value != null && sequence.length() != 0;
        // Only a non-empty value that differs from the decoded string is parsed.
        if (!nonEmpty || iLlII1Li1lIi1_2.iiliLlL11LI(sequence,
                EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 241))) {
            value = null;
        }

        return value != null ? ilIL1lIl1I1.i1111i1i1((String)value) : null;
    }

    public NonEmptyLongCall(IL1LLLii<String> factory) {
        super();
        this.factory = factory;
    }
}
