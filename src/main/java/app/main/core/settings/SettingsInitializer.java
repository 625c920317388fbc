/*
 * Zero-argument Kotlin function object whose invoke builds a new SettingsStore; its shared
 * INSTANCE is the factory handed to the store's lazy holder.
 */
package app.main.core.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsInitializer extends Lambda<SettingsStore> implements Function0<SettingsStore> {
    public static final SettingsInitializer INSTANCE = new SettingsInitializer();

    public SettingsInitializer() {
        super(0);
    }

    @Override
    public final SettingsStore invoke() {
        return new SettingsStore(null);
    }
}
