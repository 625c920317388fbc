/*
 * A zero-argument function behind DeviceInfoHolder's lazy default. Every invoke makes a new
 * AppConfig, and each holder's Lazy keeps only the first one as its default.
 */
package app.core.sdk.config.device;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverrideInfoFactory
        extends Lambda<app.core.sdk.impl.device.config.AppConfig>
        implements Function0<app.core.sdk.impl.device.config.AppConfig> {
    public static final OverrideInfoFactory INSTANCE = new OverrideInfoFactory();

    public OverrideInfoFactory() {
        // Arity 0 matches Function0's invoke with no arguments.
        super(0);
    }

    @Override
    public final app.core.sdk.impl.device.config.AppConfig invoke() {
        return new app.core.sdk.impl.device.config.AppConfig();
    }
}
