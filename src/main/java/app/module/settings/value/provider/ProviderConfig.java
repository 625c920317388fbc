/*
 * Holds one immutable provider setup: enabled, cached and lazy flags, a host IntPair, and
 * Callables that supply a class, a TagLogger and a name. Values enter through the checked primary
 * constructor or through a bitmask constructor that fills defaults. copy and copyDefault build new
 * instances instead of mutating one. equals, hashCode and toString cover all seven fields in the
 * same order, and each field has two getters that return the same value.
 */
package app.module.settings.value.provider;

import app.binding.core.common.util.logging.Logger;
import app.text.codec.bytes.impl.ByteStringDecoder;

import app.core.text.codec.cipher.StringCipher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class ProviderConfig {
    private final boolean cached;
    private final Callable<Class<?>> clazzProvider;
    private final boolean enabled;
    private final Callable<String> nameProvider;
    private final boolean lazy;
    private final IntPair host;
    private final Callable<Logger.TagLogger> instanceProvider;

    /**
     * Backs the default logger Callable, so the logger is looked up each time that Callable runs,
     * not when the config is built.
     */
    private static final Logger.TagLogger defaultTagLogger() {
        return Logger.currentLogger();
    }

    /**
     * Backs the default name Callable; the name is decoded again on every call.
     */
    private static final String defaultName() {
        return app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[0], 112);
    }

    /**
     * The host and all three Callables must be non-null or checkNotNullParameter throws; the three
     * booleans accept any value.
     */
    public ProviderConfig(boolean z, IntPair intPair, Callable<Class<?>> callable, Callable<Logger.TagLogger> callable2, boolean z2, boolean z3, Callable<String> callable3) {
        Intrinsics.checkNotNullParameter(intPair, StringCipher.decode(new byte[0], 222));
        Intrinsics.checkNotNullParameter(callable, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[0], 198));
        Intrinsics.checkNotNullParameter(callable2, StringCipher.decode(new byte[0], 198));
        Intrinsics.checkNotNullParameter(callable3, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[0], 88));
        this.enabled = z;
        this.host = intPair;
        this.clazzProvider = callable;
        this.instanceProvider = callable2;
        this.cached = z2;
        this.lazy = z3;
        this.nameProvider = callable3;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Reads the same field as getEnabled; every other getter pair here likewise reads a single
     * shared field.
     */
    public final boolean isEnabled() {
        return this.enabled;
    }

    public final IntPair getHost() {
        return this.host;
    }

    public final IntPair getHostProvider() {
        return this.host;
    }

    public final Callable<Class<?>> getClazzSource() {
        return this.clazzProvider;
    }

    public final Callable<Class<?>> getClazzProvider() {
        return this.clazzProvider;
    }

    public final Callable<Logger.TagLogger> getInstanceSource() {
        return this.instanceProvider;
    }

    public final Callable<Logger.TagLogger> getInstanceProvider() {
        return this.instanceProvider;
    }

    public final boolean getCached() {
        return this.cached;
    }

    public final boolean isCached() {
        return this.cached;
    }

    public final boolean isLazy() {
        return this.lazy;
    }

    public final boolean getLazy() {
        return this.lazy;
    }

    public final Callable<String> getNameSource() {
        return this.nameProvider;
    }

    public final Callable<String> getNameProvider() {
        return this.nameProvider;
    }

    public final void validate() {
    }

    /**
     * Defaults constructor driven by the mask. Bit 1 forces enabled false, bit 8 substitutes the
     * current-logger Callable, bits 16 and 32 force cached and lazy false, and bit 64 substitutes
     * the default-name Callable. Bits 2 and 4 are not read, so host and class source always come
     * from the arguments and still face the null checks. Example: mask 72 (8+64) keeps the given
     * flags and replaces only the logger and name sources.
     */
    public ProviderConfig(boolean z, IntPair intPair, Callable<Class<?>> callable, Callable<Logger.TagLogger> callable2, boolean z2, boolean z3, Callable<String> callable3, int i, DefaultConstructorMarker constructorMarker) {
        // Each call creates new anonymous Callables that do not override equals, so two configs
        // built with defaults compare unequal even when every other field matches.
        this((i & 1) != 0 ? false : z, intPair, callable, (i & 8) != 0 ? new Callable() {
            @Override
            public final Object call() {
                return ProviderConfig.defaultTagLogger();
            }
        } : callable2, (i & 16) != 0 ? false : z2, (i & 32) != 0 ? false : z3, (i & 64) != 0 ? new Callable() {
            @Override
            public final Object call() {
                return ProviderConfig.defaultName();
            }
        } : callable3);
    }

    /**
     * Each set mask bit keeps that field from providerConfig instead of the argument: 1 enabled, 2
     * host, 4 class source, 8 logger source, 16 cached, 32 lazy, 64 name source. Example: mask 3
     * keeps enabled and host and takes the other five fields from the arguments. Mask 127 yields a
     * config equal to the original.
     */
    public static ProviderConfig copyDefault(ProviderConfig providerConfig, boolean z, IntPair intPair, Callable callable, Callable callable2, boolean z2, boolean z3, Callable callable3, int i, Object obj) {
        return providerConfig.copy((i & 1) != 0 ? providerConfig.enabled : z, (i & 2) != 0 ? providerConfig.host : intPair, (i & 4) != 0 ? providerConfig.clazzProvider : callable, (i & 8) != 0 ? providerConfig.instanceProvider : callable2, (i & 16) != 0 ? providerConfig.cached : z2, (i & 32) != 0 ? providerConfig.lazy : z3, (i & 64) != 0 ? providerConfig.nameProvider : callable3);
    }

    /**
     * Repeats the constructor's null checks; the host and Callables are passed by reference, so
     * the new config shares them with the caller.
     */
    public final ProviderConfig copy(boolean z, IntPair intPair, Callable<Class<?>> callable, Callable<Logger.TagLogger> callable2, boolean z2, boolean z3, Callable<String> callable3) {
        Intrinsics.checkNotNullParameter(intPair, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[0], 27));
        Intrinsics.checkNotNullParameter(callable, app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[0], 254));
        Intrinsics.checkNotNullParameter(callable2, StringCipher.decode(new byte[0], 46));
        Intrinsics.checkNotNullParameter(callable3, StringCipher.decode(new byte[0], 85));
        return new ProviderConfig(z, intPair, callable, callable2, z2, z3, callable3);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal without comparing any fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderConfig)) {
            return false;
        }
        ProviderConfig providerConfig = (ProviderConfig) obj;
        // Callables are compared with their own equals, so two configs match only if they hold
        // equal Callable objects, not merely Callables that return equal values.
        if (this.enabled != providerConfig.enabled || !Intrinsics.areEqual(this.host, providerConfig.host) || !Intrinsics.areEqual(this.clazzProvider, providerConfig.clazzProvider) || !Intrinsics.areEqual(this.instanceProvider, providerConfig.instanceProvider) || this.cached != providerConfig.cached || this.lazy != providerConfig.lazy || !Intrinsics.areEqual(this.nameProvider, providerConfig.nameProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.enabled;
        // Booleans contribute 1 or 0 to the 31-multiplier chain, which uses the same seven fields
        // as equals so that equal configs hash alike.
        int i = z ? 1 : 0;
        int hashCode = this.host.hashCode();
        int hashCode2 = this.clazzProvider.hashCode();
        int hashCode3 = this.instanceProvider.hashCode();
        boolean z2 = this.cached;
        int i2 = z2 ? 1 : 0;
        boolean z3 = this.lazy;
        int i3 = z3 ? 1 : 0;
        // Fields are folded in the order enabled, host, class, logger, cached, lazy, name; any
        // change to the fields compared in equals needs a matching change here.
        return (((((((((((i * 31) + hashCode) * 31) + hashCode2) * 31) + hashCode3) * 31) + i2) * 31) + i3) * 31) + this.nameProvider.hashCode();
    }

    @Override
    public String toString() {
        boolean z = this.enabled;
        IntPair intPair = this.host;
        Callable<Class<?>> callable = this.clazzProvider;
        Callable<Logger.TagLogger> callable2 = this.instanceProvider;
        boolean z2 = this.cached;
        boolean z3 = this.lazy;
        // Concatenates decoded labels with each field in the same order as hashCode and closes
        // with ')'; Callables print through their own toString.
        return ByteStringDecoder.decode(new byte[0], 249) + z + StringCipher.decode(new byte[0], 160) + intPair + StringCipher.decode(new byte[0], 196) + callable + ByteStringDecoder.decode(new byte[0], 144) + callable2 + StringCipher.decode(new byte[0], 76) + z2 + StringCipher.decode(new byte[0], 37) + z3 + ByteStringDecoder.decode(new byte[0], 197) + this.nameProvider + ')';
    }
}
