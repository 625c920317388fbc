package app.feature.core.consent.steps;

import core.remote.sync.model.ValueConsumer;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountdownConsumer<T> implements ValueConsumer<Boolean> {
    public final AtomicInteger counter;
    public final Runnable onDone;

    public CountdownConsumer(AtomicInteger counter, Runnable onDone) {
        this.counter = counter;
        this.onDone = onDone;
    }

    @Override
    public final void accept(Boolean t) {
        this.counter.decrementAndGet();
        this.onDone.run();
    }
}
