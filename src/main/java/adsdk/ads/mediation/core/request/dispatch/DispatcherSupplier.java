/*
 * Zero-argument function used as the lazy initializer for the shared dispatcher; each invoke()
 * builds a new AdDispatcher.
 */
package adsdk.ads.mediation.core.request.dispatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatcherSupplier extends Lambda<AdDispatcher> implements Function0<AdDispatcher> {
    public static final DispatcherSupplier INSTANCE = new DispatcherSupplier();

    public DispatcherSupplier() {
        super(0);
    }

    @Override
    public final AdDispatcher invoke() {
        return new AdDispatcher(null);
    }
}
