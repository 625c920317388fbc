/*
 * Builds a new DeviceAdapter on every invoke, with one BatteryItemBinder registered for
 * BatteryItem rows and an ItemBinder set as its callback. DeviceDashboardFragment passes INSTANCE
 * to LazyFactory.create to get its device-list adapter.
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

/**
 * Supplies the device-list adapter: each call builds a new adapter that renders BatteryItem rows through
 * BatteryItemBinder with ItemBinder.
 */
public final class DeviceAdapterProvider extends Lambda implements Function0 {

    /**
     * Holds no state, so one shared instance can serve every caller.
     */
    public static final DeviceAdapterProvider INSTANCE = new DeviceAdapterProvider();

    public DeviceAdapterProvider() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        DeviceAdapter adapter = new DeviceAdapter(null, 0, null, 7);
        KClass itemClass = Reflection.getOrCreateKotlinClass(BatteryItem.class);
        BaseItemBinder delegate = new BatteryItemBinder();
        // The callback is attached before registration, so the binder is already wired when the
        // adapter receives it.
        delegate.callback = new ItemBinder();
        // register takes a Java Class, so the KClass from above is turned back into
        // BatteryItem.class.
        adapter.register(kotlin.jvm.JvmClassMappingKt.getJavaClass(itemClass), delegate);
        return adapter;
    }
}
