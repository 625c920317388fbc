/*
 * Supplies the factory that builds a Throttle from a new DelayerBase, a new BaseSettings and
 * ListObserver's logger.
 */
package app.core.feature.limits.usage.quota.throttle;

import app.core.feature.network.offline.Throttle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds the shared Throttle behind ListObserver's lazy field
public final class Companion extends Lambda<Throttle> implements Function0<Throttle> {
    public static final Companion INSTANCE = new Companion();

    public Companion() {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
    }

    @Override
    public final Throttle invoke() {
        return new Throttle(new DelayerBase(), new BaseSettings(), ListObserver.client.getLogger());
    }
}
