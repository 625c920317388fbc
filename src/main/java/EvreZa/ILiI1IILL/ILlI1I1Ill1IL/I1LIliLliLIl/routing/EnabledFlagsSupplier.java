package EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.i1liiI1_2;
import iLlL11iLIiLL.ilLlLlilLIil.iiliLlL11LI.IL1LLLii;

public final class EnabledFlagsSupplier extends i1liiI1_2<FeatureFlags.EnabledFlags> implements IL1LLLii<FeatureFlags.EnabledFlags> {
    @Override
    public final FeatureFlags.EnabledFlags invoke() {
        return new FeatureFlags.EnabledFlags();
    }

    public EnabledFlagsSupplier() {
        super(0);
    }

    public static final EnabledFlagsSupplier INSTANCE;

    static {
        INSTANCE = new EnabledFlagsSupplier();
    }
}
