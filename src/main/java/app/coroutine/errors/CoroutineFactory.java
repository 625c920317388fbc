/*
 * A shared, stateless zero-argument function whose every invoke returns a new Timestamp.
 */
package app.coroutine.errors;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CoroutineFactory extends Lambda<Timestamp> implements Function0<Timestamp> {
    public static final CoroutineFactory INSTANCE = new CoroutineFactory();

    @Override
    public final Timestamp invoke() {
        return new Timestamp();
    }

    public CoroutineFactory() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }
}
