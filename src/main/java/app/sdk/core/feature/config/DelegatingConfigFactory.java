/*
 * Supplies the zero-argument function that the DelegatingConfig Lazy calls to build its instance.
 */
package app.sdk.core.feature.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegatingConfigFactory
extends Lambda<DelegatingConfig>
implements Function0<DelegatingConfig> {
    public static final DelegatingConfigFactory instance = new DelegatingConfigFactory();

    public DelegatingConfigFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final DelegatingConfig invoke() {
        return new DelegatingConfig(null);
    }
}
