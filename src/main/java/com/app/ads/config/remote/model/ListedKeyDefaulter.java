package com.app.ads.config.remote.model;

import com.y.f.HCum;

import java.util.Iterator;
import java.util.List;

public abstract class ListedKeyDefaulter extends PairMapConfig {
    public abstract List<String> getExcludedKeys();

    // Stores one of two decoded values for each key, depending on whether the key is listed.
    @Override
    public void setup() {
        List exc = this.getExcludedKeys();
        Iterable keys = this.getKeys();
        Iterator iterator = keys.iterator();

        while(iterator.hasNext()) {
            String k = (String)iterator.next();
            String replacement = exc.contains(k) ? HCum.IL1LLLii(new byte[]{-98}, 7) : EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 189);
            this.getCache().put(k, replacement);
        }
    }

    public ListedKeyDefaulter() {
        super();
    }
}
