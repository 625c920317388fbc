/*
 * Builds a multi-type list adapter that shows DeviceItem entries through a DeviceItemDelegate
 * whose binder is an ItemBinder, whose bind does nothing. The shared INSTANCE is a no-argument
 * function handed to a lazy factory, and each invoke() returns a new adapter.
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

public final class DeviceAdapterProvider extends Lambda implements Function0 {

    public static final DeviceAdapterProvider INSTANCE = new DeviceAdapterProvider();

    public DeviceAdapterProvider() {
        // Arity zero matches Function0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(null, 0, null, 7);
        KClass itemClass = Reflection.getOrCreateKotlinClass(DeviceItem.class);
        BaseItemDelegate delegate = new DeviceItemDelegate();
        delegate.binder = new ItemBinder();
        adapter.register(itemClass, delegate);
        return adapter;
    }
}
