/*
 * Builds a new DeviceAdapter on every invoke, rendering BatteryItem rows through BatteryItemBinder
 * with a ViewBinderFour callback. DeviceDashboardFragment passes INSTANCE to LazyFactory.create
 * for its status list.
 */
package app.feature.device.dashboard;

import app.base.ui.mvvm.BaseItemBinder;
import app.features.device.adapter.battery.BatteryItemBinder;
import app.features.device.adapter.battery.BatteryItem;
import app.list.adapter.DeviceAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DeviceStatusAdapterProvider extends Lambda implements Function0 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DeviceStatusAdapterProvider INSTANCE = new DeviceStatusAdapterProvider();

    public DeviceStatusAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DeviceAdapter adapter = new DeviceAdapter(null, 0, null, 7);
        KClass itemClass = Reflection.getOrCreateKotlinClass(BatteryItem.class);
        BaseItemBinder delegate = new BatteryItemBinder();
        // Only this callback differs from the adapter DeviceAdapterProvider builds, so the two
        // lists bind the same item type differently.
        delegate.callback = new ViewBinderFour();
        adapter.register(kotlin.jvm.JvmClassMappingKt.getJavaClass(itemClass), delegate);
        return adapter;
    }
}
