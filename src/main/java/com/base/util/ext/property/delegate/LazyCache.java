package com.base.util.ext.property.delegate;

import java.util.concurrent.Callable;

import kotlin.reflect.KProperty;

/**
 * Property delegate for a config value read from its raw text: the loader parses the value the
 * first time it is read and the result is kept; when the loader gives null (blank or unparsable
 * text) or fails, the fallback gives the value instead. A value set through the property replaces
 * the kept one.
 */
public class LazyCache<T> {

    private final Callable<T> fallback;
    private final Callable<T> loader;
    private boolean loaded;
    private T value;

    public LazyCache(Callable<T> fallback, Callable<T> loader) {
        this.fallback = fallback;
        this.loader = loader;
    }

    public synchronized T getValue(Object thisRef, KProperty<?> property) {
        if (!loaded) {
            T loadedValue = call(loader);
            value = loadedValue != null ? loadedValue : call(fallback);
            loaded = true;
        }
        return value;
    }

    public synchronized void setValue(Object thisRef, KProperty<?> property, T newValue) {
        value = newValue;
        loaded = true;
    }

    private static <V> V call(Callable<V> callable) {
        if (callable == null) {
            return null;
        }
        try {
            return callable.call();
        } catch (Exception e) {
            return null;
        }
    }
}
