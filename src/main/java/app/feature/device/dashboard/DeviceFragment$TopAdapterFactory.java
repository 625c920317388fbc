/*
 * Supplies a new TopInfoAdapter on every invoke through one shared zero-argument function object,
 * which DeviceFragment passes to LazyFactory to hold the adapter for its upper grid.
 */
package app.feature.device.dashboard;

import app.device.ui.adapter.TopInfoAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceFragment$TopAdapterFactory extends Lambda<TopInfoAdapter> implements Function0<TopInfoAdapter> {
    public static final DeviceFragment$TopAdapterFactory INSTANCE = new DeviceFragment$TopAdapterFactory();

    public DeviceFragment$TopAdapterFactory() {
        super(0);
    }

    @Override
    public final TopInfoAdapter invoke() {
        return new TopInfoAdapter();
    }
}
