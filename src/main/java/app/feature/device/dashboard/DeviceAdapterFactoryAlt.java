/*
 * Acts as a lazy initialiser that builds a DeviceAdapter with one registration: SecondaryItem rows
 * use a SectionBinder whose callback is DeviceItemClickAction. Every invoke returns a new adapter.
 */
package app.feature.device.dashboard;

import app.base.ui.mvvm.BaseItemBinder;
import app.feature.device.binder.SectionBinder;
import app.feature.device.item.secondary.SecondaryItem;
import app.list.adapter.DeviceAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Creates the device adapter with {@link SecondaryDeviceItemDelegate} registered for {@link DeviceVo} items.
 */
public final class DeviceAdapterFactoryAlt extends Lambda implements Function0 {
    public static final DeviceAdapterFactoryAlt INSTANCE = new DeviceAdapterFactoryAlt();

    public DeviceAdapterFactoryAlt() {
        super(0);
    }

    @Override
    public Object invoke() {
        DeviceAdapter dvcAdapter = new DeviceAdapter(null, 0, null, 7);
        KClass deviceVoClass = Reflection.getOrCreateKotlinClass(SecondaryItem.class);
        BaseItemBinder delegate = new SectionBinder();
        // DeviceItemClickAction only null-checks its arguments, so a tap on these rows changes no
        // state.
        delegate.callback = new DeviceItemClickAction();
        dvcAdapter.register(kotlin.jvm.JvmClassMappingKt.getJavaClass(deviceVoClass), delegate);
        return dvcAdapter;
    }
}
