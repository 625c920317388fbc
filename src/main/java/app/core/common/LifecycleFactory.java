/*
 * Zero-argument function that the dispatcher's Lazy calls to build its instance; invoke makes a
 * new LifecycleDispatcher on each call, so sharing relies on the Lazy caching the result.
 */
package app.core.common;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Creates the shared {@link LifecycleDispatcher} on first access.
 */
public final class LifecycleFactory extends Lambda<LifecycleDispatcher> implements Function0<LifecycleDispatcher> {
    public static final LifecycleFactory INSTANCE = new LifecycleFactory();

    public LifecycleFactory() {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
    }

    @Override
    public final LifecycleDispatcher invoke() {
        return new LifecycleDispatcher();
    }
}
