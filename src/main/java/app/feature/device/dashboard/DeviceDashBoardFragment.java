/*
 * Displays three vertical lists of BatteryItem rows and watches the device info exposed by a view
 * model shared at activity scope. Each list gets its own adapter, built on first use. initView
 * sets a layout manager on each list, attaches the adapters, and then observes getDeviceInfo with
 * this fragment as the lifecycle owner. The view model, binding and lifecycle wiring come from
 * BaseFragment.
 */
package app.feature.device.dashboard;

import com.drakeet.multitype.MultiTypeAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.almighty.expert.R;
import com.app.device.databinding.FragmentDeviceDashboardBinding;
import app.features.device.adapter.battery.BatteryItemBinder;
import app.features.device.adapter.battery.BatteryItem;
import app.feature.device.viewmodel.DeviceTabVm;
import app.base.ui.mvvm.BaseFragment;
import app.base.ui.mvvm.BaseItemBinder;
import app.base.ui.mvvm.BaseViewModel;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.log.core.internal.impl.logging.Logger;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DeviceDashBoardFragment extends BaseFragment {

    public static final int initialState = 0;

    /**
     * Built on first access, so each list keeps one adapter per fragment instance. All three bind
     * BatteryItem rows through BatteryItemBinder and differ only in their click listener.
     */
    public final Lazy deviceTabAdapterLazy = LazyFactory.lazyOf(() -> {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The Kotlin class is turned back into a Java Class because the adapter picks a binder by
        // the item's runtime class. Rows that are exactly BatteryItem are routed to this binder.
        KClass itemClass = Reflection.getOrCreateKotlinClass(BatteryItem.class);
        BaseItemBinder binder = new BatteryItemBinder();
        // Set before registration, so every row click in this list reaches DeviceItemBinder.
        binder.callback = new DeviceItemBinder();
        adapter.register(kotlin.jvm.JvmClassMappingKt.getJavaClass(itemClass), binder);
        return adapter;
    });
    public final Lazy deviceAdapterLazy = LazyFactory.lazyOf(() -> {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        KClass itemClass = Reflection.getOrCreateKotlinClass(BatteryItem.class);
        BaseItemBinder binder = new BatteryItemBinder();
        binder.callback = new DeviceItemBinder();
        adapter.register(kotlin.jvm.JvmClassMappingKt.getJavaClass(itemClass), binder);
        return adapter;
    });
    public final Lazy deviceTabLazy = LazyFactory.lazyOf(() -> {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        KClass itemClass = Reflection.getOrCreateKotlinClass(BatteryItem.class);
        BaseItemBinder binder = new BatteryItemBinder();
        binder.callback = new DeviceItemBinder();
        adapter.register(kotlin.jvm.JvmClassMappingKt.getJavaClass(itemClass), binder);
        return adapter;
    });

    static {
        Logger.withTag("DeviceDashBoardFragment");
    }


    @Override
    public int getLayoutId() {
        // initView casts the binding to FragmentDeviceDashboardBinding, so this layout must define
        // firstList, secondList and thirdList.
        return R.layout.fxd;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to requireActivity(), so fragments in the same activity share one DeviceTabVm.
        // This throws IllegalStateException if called while the fragment is detached, and
        // NewInstanceFactory needs a public no-argument constructor.
        return new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(DeviceTabVm.class);
    }

    // Shows "--" for a missing or empty value.
    public final String formatValue(String value) {
        // Only length is checked: null gives "--", "" gives "--", but " " is returned unchanged.
        return value == null || value.length() == 0 ? "--" : value;
    }

    public final MultiTypeAdapter getDeviceTabAdapter() {
        // The first call builds the adapter, and later calls return that same instance.
        return (MultiTypeAdapter) deviceTabAdapterLazy.getValue();
    }

    /**
     * Adapters are attached before the observer is registered, so data delivered to the observer
     * finds the lists already wired.
     */
    @Override
    public void initView() {
        ((FragmentDeviceDashboardBinding) getBinding()).firstList.setLayoutManager(new LinearLayoutManager(((FragmentDeviceDashboardBinding) getBinding()).firstList.getContext()));
        ((FragmentDeviceDashboardBinding) getBinding()).secondList.setLayoutManager(new LinearLayoutManager(((FragmentDeviceDashboardBinding) getBinding()).secondList.getContext()));
        ((FragmentDeviceDashboardBinding) getBinding()).thirdList.setLayoutManager(new LinearLayoutManager(((FragmentDeviceDashboardBinding) getBinding()).thirdList.getContext()));
        ((FragmentDeviceDashboardBinding) getBinding()).firstList.setAdapter(getDeviceTabAdapter());
        ((FragmentDeviceDashboardBinding) getBinding()).secondList.setAdapter((MultiTypeAdapter) deviceAdapterLazy.getValue());
        ((FragmentDeviceDashboardBinding) getBinding()).thirdList.setAdapter((MultiTypeAdapter) deviceTabLazy.getValue());
        ((DeviceTabVm) getViewModel()).getDeviceInfo().observe(this, new IntParser(this));
    }
}
