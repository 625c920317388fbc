/*
 * Callable that returns, on every call, the int given to its constructor, boxed as an Integer.
 */
package com.app.ads.config.remote.model;

import java.util.concurrent.Callable;

public final class ConstantIntegerCall<V> implements Callable<Integer> {
    public final int value;

    @Override
    public final Integer call() {
        return value;
    }

    public ConstantIntegerCall(int value) {
        super();
        this.value = value;
    }
}
