/*
 * Zero-argument Kotlin function whose invoke builds a fresh MmkvSettings. Its shared INSTANCE is
 * the initializer that MmkvSettings hands to LazyFactory.
 */
package app.module.common.core.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingletonFactory extends Lambda<MmkvSettings> implements Function0<MmkvSettings> {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    public SingletonFactory() {
        super(0);
    }

    @Override
    public final MmkvSettings invoke() {
        return new MmkvSettings(null);
    }
}
