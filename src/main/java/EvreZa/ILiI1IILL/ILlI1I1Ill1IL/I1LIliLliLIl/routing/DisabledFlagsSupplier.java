/*
 * Zero-argument Kotlin function object whose every call builds a new all-false
 * FeatureFlags.DisabledFlags; FeatureFlagsHolder turns the shared INSTANCE into disabledLazy.
 */
package EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DisabledFlagsSupplier extends Lambda<FeatureFlags.DisabledFlags> implements Function0<FeatureFlags.DisabledFlags> {
    @Override
    public final FeatureFlags.DisabledFlags invoke() {
        return new FeatureFlags.DisabledFlags();
    }

    public DisabledFlagsSupplier() {
        // Arity zero for the Lambda base, matching Function0.
        super(0);
    }

    public static final DisabledFlagsSupplier INSTANCE;

    static {
        INSTANCE = new DisabledFlagsSupplier();
    }
}
