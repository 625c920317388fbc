/*
 * Builds a new ConfigRepository on every invoke. instanceLazy calls it to create the shared
 * instance, so along that path it runs once.
 */
package app.core.feature.remote.data.file.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigRepositoryFactory extends Lambda<ConfigRepository> implements Function0<ConfigRepository> {
    public static final ConfigRepositoryFactory INSTANCE = new ConfigRepositoryFactory();

    public ConfigRepositoryFactory() {
        super(0);
    }

    @Override
    public final ConfigRepository invoke() {
        return new ConfigRepository();
    }
}
