package app.feature.device.dashboard;

import app.base.mvvm.ui.BaseItemDelegate;
import app.home.device.delegate.DeviceItemDelegate;
import app.home.device.delegate.model.DeviceVo;
import app.list.adapter.DeviceAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Creates the device adapter with {@link DeviceItemDelegate} registered for {@link DeviceVo} items.
 */
public final class DeviceAdapterFactory extends Lambda implements Function0 {
    /**
     * Shared instance with no state. Each invoke still builds a new adapter.
     */
    public static final DeviceAdapterFactory INSTANCE = new DeviceAdapterFactory();

    public DeviceAdapterFactory() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        DeviceAdapter dvcAdapter = new DeviceAdapter(null, 0, null, 7);
        KClass deviceVoClass = Reflection.getOrCreateKotlinClass(DeviceVo.class);
        BaseItemDelegate delegate = new DeviceItemDelegate();
        // Clicks on DeviceVo rows are routed to DeviceItemSelectHandler.
        delegate.itemClickListener = new DeviceItemSelectHandler();
        dvcAdapter.register(deviceVoClass, delegate);
        return dvcAdapter;
    }
}
