/*
 * Supplies ModuleLoader's lazyInstance. invoke builds a fresh ModuleLoader each time it is called,
 * and LazyFactory.lazy calls it when the Lazy is first read.
 */
package app.core.base.startup.plugins;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModuleLoaderFactory extends Lambda<ModuleLoader> implements Function0<ModuleLoader> {
    public static final ModuleLoaderFactory INSTANCE = new ModuleLoaderFactory();

    public ModuleLoaderFactory() {
        super(0);
    }

    @Override
    public final ModuleLoader invoke() {
        return new ModuleLoader();
    }
}
