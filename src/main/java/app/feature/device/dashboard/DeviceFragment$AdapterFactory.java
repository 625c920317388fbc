/*
 * Supplies a new InfoAdapter on every invoke through one shared zero-argument function object,
 * which DeviceFragment passes to LazyFactory to hold the adapter for its lower grid.
 */
package app.feature.device.dashboard;

import app.device.ui.adapter.InfoAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceFragment$AdapterFactory extends Lambda<InfoAdapter> implements Function0<InfoAdapter> {
    public static final DeviceFragment$AdapterFactory INSTANCE = new DeviceFragment$AdapterFactory();

    public DeviceFragment$AdapterFactory() {
        super(0);
    }

    @Override
    public InfoAdapter invoke() {
        return new InfoAdapter();
    }
}
