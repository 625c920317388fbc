/*
 * Zero-argument Kotlin function object whose every call builds a new all-true
 * FeatureFlags.EnabledFlags; FeatureFlagsHolder turns the shared INSTANCE into lazyInstance.
 */
package EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EnabledFlagsSupplier extends Lambda<FeatureFlags.EnabledFlags> implements Function0<FeatureFlags.EnabledFlags> {
    @Override
    public final FeatureFlags.EnabledFlags invoke() {
        return new FeatureFlags.EnabledFlags();
    }

    public EnabledFlagsSupplier() {
        // Arity zero for the Lambda base, matching Function0.
        super(0);
    }

    public static final EnabledFlagsSupplier INSTANCE;

    static {
        INSTANCE = new EnabledFlagsSupplier();
    }
}
