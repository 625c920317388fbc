/*
 * Acts as a lazy initialiser that builds a MultiTypeAdapter with seven registrations. Each
 * registration pairs an item class with a binder, and each binder gets its own callback object
 * before it is registered. Each item class goes from its Java class to a KClass and back again.
 * Every invoke returns a new adapter, so only the lazy field that uses INSTANCE keeps a single
 * adapter.
 */
package app.feature.device.dashboard;

import app.base.ui.mvvm.BaseItemBinder;
import app.data.battery.model.BatteryState;
import app.feature.info.bean.UsageInfo;
import app.feature.info.bean.StatusInfo;
import app.feature.device.binder.BatteryBinder;
import app.feature.device.binder.CpuBinder;
import app.feature.device.binder.DetailBinder;
import app.feature.device.binder.GridBinder;
import app.feature.device.binder.InfoBinder;
import app.feature.device.binder.SectionBinder;
import app.feature.device.binder.TitleBinder;

public final class DeviceAdapterFactory extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {
    /**
     * A shared instance that holds no state, passed to LazyDelegates.lazy.
     */
    public static final DeviceAdapterFactory INSTANCE = new DeviceAdapterFactory();

    public DeviceAdapterFactory() {
        // Declares arity 0 to match Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        // The adapter has a binder only for the item classes registered below.
        com.drakeet.multitype.MultiTypeAdapter adapter = new com.drakeet.multitype.MultiTypeAdapter();
        kotlin.reflect.KClass titleClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.feature.device.item.primary.PrimaryItem.class);
        BaseItemBinder titleBinder = new TitleBinder();
        titleBinder.callback = new TitleItemHandler();
        // Registers PrimaryItem rows with TitleBinder and its TitleItemHandler callback.
        adapter.register(kotlin.jvm.JvmClassMappingKt.getJavaClass(titleClass), titleBinder);
        kotlin.reflect.KClass sectionClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.feature.device.item.secondary.SecondaryItem.class);
        BaseItemBinder sectionBinder = new SectionBinder();
        sectionBinder.callback = new ViewBinderThree();
        adapter.register(kotlin.jvm.JvmClassMappingKt.getJavaClass(sectionClass), sectionBinder);
        kotlin.reflect.KClass infoClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StatusInfo.class);
        BaseItemBinder infoBinder = new InfoBinder();
        infoBinder.callback = new ViewBinderFive();
        adapter.register(kotlin.jvm.JvmClassMappingKt.getJavaClass(infoClass), infoBinder);
        kotlin.reflect.KClass detailClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UsageInfo.class);
        BaseItemBinder detailBinder = new DetailBinder();
        detailBinder.callback = new ViewBinderSix();
        adapter.register(kotlin.jvm.JvmClassMappingKt.getJavaClass(detailClass), detailBinder);
        kotlin.reflect.KClass batteryClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BatteryState.class);
        BaseItemBinder batteryBinder = new BatteryBinder();
        batteryBinder.callback = new BatteryItemHandler();
        // BatteryState rows are bound by BatteryBinder, and BatteryItemHandler handles their
        // callbacks.
        adapter.register(kotlin.jvm.JvmClassMappingKt.getJavaClass(batteryClass), batteryBinder);
        kotlin.reflect.KClass gridClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.feature.device.item.grid.GridItem.class);
        BaseItemBinder gridBinder = new GridBinder();
        gridBinder.callback = new ViewBinderSeven();
        adapter.register(kotlin.jvm.JvmClassMappingKt.getJavaClass(gridClass), gridBinder);
        kotlin.reflect.KClass cpuClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.feature.device.item.extra.ExtraItem.class);
        BaseItemBinder cpuBinder = new CpuBinder();
        cpuBinder.callback = new CpuItemClickHandler();
        // ExtraItem rows use CpuBinder with CpuItemClickHandler.
        adapter.register(kotlin.jvm.JvmClassMappingKt.getJavaClass(cpuClass), cpuBinder);
        // The return type is Object, so callers must cast the result to the adapter type they
        // expect.
        return adapter;
    }
}
