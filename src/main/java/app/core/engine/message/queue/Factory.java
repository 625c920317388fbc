/*
 * Supplies the zero-argument function that AdManager's lazy holder calls to build its single
 * instance through the marker constructor.
 */
package app.core.engine.message.queue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the lazily initialized AdManager instance.
public final class Factory extends Lambda<AdManager> implements Function0<AdManager> {
    public static final Factory INSTANCE = new Factory();

    public Factory() {
        super(0);
    }

    @Override
    public final AdManager invoke() {
        return new AdManager(null);
    }
}
