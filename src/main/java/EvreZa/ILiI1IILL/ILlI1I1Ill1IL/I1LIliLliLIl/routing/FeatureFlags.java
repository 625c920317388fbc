/*
 * Defines four boolean flags and two fixed answers to them: DisabledFlags returns false for every
 * flag and EnabledFlags returns true for every flag. FeatureFlagsHolder hands out one of each
 * through getters backed by Lazy values that LazyFactory.lazy builds from the two supplier
 * singletons. The holder also keeps an array of two Kotlin property references. Reading
 * FeatureFlags.INSTANCE starts the holder's static setup.
 */
package EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlin.Lazy;

import com.strings.codec.text.util.StringCodec;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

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
        /**
         * Index 0 holds the reference built for the disabled getter and index 1 the one for the
         * enabled getter, in the same order as the two Lazy fields.
         */
        public final static KProperty<Object>[] providers;
        public static final FeatureFlagsHolder INSTANCE;
        private final static Lazy<FeatureFlags.DisabledFlags> disabledLazy;
        private final static Lazy<FeatureFlags.EnabledFlags> lazyInstance;

        private FeatureFlagsHolder() {

        }

        /**
         * Returns the value of disabledLazy; the first call may run DisabledFlagsSupplier.invoke,
         * which builds a new DisabledFlags.
         */
        public final FeatureFlags getDisabledFlags() {
            return disabledLazy.getValue();
        }

        /**
         * Same pattern as getDisabledFlags, backed by EnabledFlagsSupplier and EnabledFlags.
         */
        public final FeatureFlags getEnabledFlags() {
            return lazyInstance.getValue();
        }

        static {
            // The array is filled before INSTANCE and the two Lazy fields are assigned. The JVM
            // finishes this whole block before any other thread can use the class.
            KProperty[] properties = new KProperty[2];
            PropertyReference1Impl disabledProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FeatureFlags.FeatureFlagsHolder.class), StringDecoder.decode(new byte[]{}, 85), StringCodec.decode(new byte[]{}, 163));
            ReflectionFactory reflectionFactory = new ReflectionFactory();
            Objects.requireNonNull(reflectionFactory);
            properties[0] = disabledProperty;
            PropertyReference1Impl enabledProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FeatureFlags.FeatureFlagsHolder.class), StringCodec.decode(new byte[]{}, 145), StringCodec.decode(new byte[]{}, 158));
            Objects.requireNonNull(reflectionFactory);
            properties[1] = enabledProperty;
            providers = properties;
            INSTANCE = new FeatureFlagsHolder();
            disabledLazy = LazyFactory.lazy(DisabledFlagsSupplier.INSTANCE);
            lazyInstance = LazyFactory.lazy(EnabledFlagsSupplier.INSTANCE);
        }
    }
}
