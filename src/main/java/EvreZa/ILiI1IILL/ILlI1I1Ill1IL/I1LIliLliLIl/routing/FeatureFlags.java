package EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing;

import com.y.f.StringDecoder;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.IIl1Iiiil1i;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.IIl1L11l1lLI;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.IlL1Lill;
import iLlL11iLIiLL.illIlILIL.IlLLiiI1IL1I_2;

import iLlL11iLIiLL.iIllLII1LL;

import app.common.util.strings.codec.StringCodec;
import app.shared.base.ListObserver.VideoDetailHost.lazy.LazyFactory;

import java.util.Objects;

public interface FeatureFlags {
    boolean flagOne();
    boolean flagTwo();
    boolean flagThree();
    boolean flagFour();
    final FeatureFlagsHolder INSTANCE = FeatureFlagsHolder.INSTANCE;

    final class DisabledFlags implements FeatureFlags {
        @Override
        public boolean flagOne() {
            return false;
        }
        @Override
        public boolean flagTwo() {
            return false;
        }
        @Override
        public boolean flagThree() {
            return false;
        }
        @Override
        public boolean flagFour() {
            return false;
        }
    }

    final class EnabledFlags implements FeatureFlags {
        @Override
        public boolean flagOne() {
            return true;
        }
        @Override
        public boolean flagTwo() {
            return true;
        }
        @Override
        public boolean flagThree() {
            return true;
        }
        @Override
        public boolean flagFour() {
            return true;
        }
    }

    final class FeatureFlagsHolder {
        public final static IlLLiiI1IL1I_2<Object>[] providers;
        public static final FeatureFlagsHolder INSTANCE;
        private final static iIllLII1LL<FeatureFlags.DisabledFlags> disabledLazy;
        private final static iIllLII1LL<FeatureFlags.EnabledFlags> lazyInstance;

        private FeatureFlagsHolder() {

        }

        public final FeatureFlags getDisabledFlags() {
            return disabledLazy.getValue();
        }

        public final FeatureFlags getEnabledFlags() {
            return lazyInstance.getValue();
        }

        static {
            IlLLiiI1IL1I_2[] properties = new IlLLiiI1IL1I_2[2];
            IlL1Lill disabledProperty = new IlL1Lill(IIl1Iiiil1i.IL1LLLii(FeatureFlags.FeatureFlagsHolder.class), StringDecoder.decode(new byte[]{}, 85), StringCodec.decode(new byte[]{}, 163));
            IIl1L11l1lLI reflectionFactory = IIl1Iiiil1i.IL1LLLii;
            Objects.requireNonNull(reflectionFactory);
            properties[0] = disabledProperty;
            IlL1Lill enabledProperty = new IlL1Lill(IIl1Iiiil1i.IL1LLLii(FeatureFlags.FeatureFlagsHolder.class), StringCodec.decode(new byte[]{}, 145), StringCodec.decode(new byte[]{}, 158));
            Objects.requireNonNull(reflectionFactory);
            properties[1] = enabledProperty;
            providers = properties;
            INSTANCE = new FeatureFlagsHolder();
            disabledLazy = LazyFactory.lazy(DisabledFlagsSupplier.INSTANCE);
            lazyInstance = LazyFactory.lazy(EnabledFlagsSupplier.INSTANCE);
        }
    }
}
