/*
 * Builds a multi-type adapter for the dashboard's status list, registering DeviceItem with a
 * DeviceItemDelegate; each invoke() returns a new adapter, and the shared INSTANCE is the
 * no-argument function given to the fragment's lazy statusAdapter.
 */
package app.feature.device.dashboard;

import app.base.ui.mvvm.BaseItemDelegate;
import app.feature.device.adapter.DeviceItemDelegate;
import app.feature.device.adapter.item.DeviceItem;
import app.list.multitype.MultiTypeAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DeviceStatusAdapterProvider extends Lambda implements Function0 {

    public static final DeviceStatusAdapterProvider INSTANCE = new DeviceStatusAdapterProvider();

    public DeviceStatusAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(null, 0, null, 7);
        KClass itemClass = Reflection.getOrCreateKotlinClass(DeviceItem.class);
        BaseItemDelegate delegate = new DeviceItemDelegate();
        // This binder is the only difference from the device-list provider, so status rows go
        // through ViewBinderFour rather than ItemBinder.
        delegate.binder = new ViewBinderFour();
        adapter.register(itemClass, delegate);
        return adapter;
    }
}
