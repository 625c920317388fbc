/*
 * Wraps a Consumer2 so that an atomic flag decides, for each value, whether the delegate sees it.
 */
package core.remote.sync.model;

import runtime.jvm.internal.Preconditions;

import events.callback.Consumer2;

import app.support.text.codec.strings.EncodedStrings;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Drops the first value it receives and forwards every later one to the delegate.
 */
public final class OnceConsumer<T> implements Consumer2<T> {
    private final Consumer2<T> delegate;
    private final AtomicBoolean called;

    public OnceConsumer(Consumer2<T> delegate) {
        Preconditions.checkNotNull(delegate, EncodedStrings.decode(new byte[]{}, 104));
        this.delegate = delegate;
        // Starts true, so the first getAndSet in accept returns true and that value is skipped.
        this.called = new AtomicBoolean(true);
    }

    @Override
    public void accept(T item) {
        // getAndSet is atomic, so under concurrent calls exactly one caller sees true and is
        // dropped, and every later call forwards.
        if (!this.called.getAndSet(false)) {
            this.delegate.accept(item);
        }
    }
}
