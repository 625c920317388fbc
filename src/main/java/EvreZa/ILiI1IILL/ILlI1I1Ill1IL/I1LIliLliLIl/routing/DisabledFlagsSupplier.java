package EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.i1liiI1_2;
import iLlL11iLIiLL.ilLlLlilLIil.iiliLlL11LI.IL1LLLii;

public final class DisabledFlagsSupplier extends i1liiI1_2<FeatureFlags.DisabledFlags> implements IL1LLLii<FeatureFlags.DisabledFlags> {
    @Override
    public final FeatureFlags.DisabledFlags invoke() {
        return new FeatureFlags.DisabledFlags();
    }

    public DisabledFlagsSupplier() {
        super(0);
    }

    public static final DisabledFlagsSupplier INSTANCE;

    static {
        INSTANCE = new DisabledFlagsSupplier();
    }
}
