/*
 * A zero-argument function that DeviceInfoHolder's lazy singleton calls; each invoke makes a new
 * holder, and only the Lazy wrapper keeps there being one.
 */
package app.core.sdk.config.device;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InfoFactory extends Lambda<DeviceInfoHolder>
        implements Function0<DeviceInfoHolder> {
    public static final InfoFactory INSTANCE = new InfoFactory();

    public InfoFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final DeviceInfoHolder invoke() {
        return new DeviceInfoHolder();
    }
}
