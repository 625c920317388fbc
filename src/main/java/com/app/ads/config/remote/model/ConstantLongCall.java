/*
 * Callable that returns, on every call, the long given to its constructor, boxed as a Long.
 */
package com.app.ads.config.remote.model;

import java.util.concurrent.Callable;

public final class ConstantLongCall<V> implements Callable<Long> {
    public final long value;

    @Override
    public final Long call() {
        return value;
    }

    public ConstantLongCall(long value) {
        super();
        this.value = value;
    }
}
