/*
 * Shows device information in three vertical lists, each fed by its own MultiTypeAdapter that
 * renders Timestamp items through a DeviceInfoBinder. The three adapters are built lazily and
 * differ only in the click listener set on their binder. initView attaches layout managers and
 * adapters to the three lists in the binding, then subscribes to device info from a DeviceTabVm.
 * The view model is scoped to the host activity, so its data is shared at activity level.
 */
package app.feature.device.dashboard;

import com.drakeet.multitype.MultiTypeAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.almighty.expert.R;
import com.app.device.databinding.FragmentDeviceDashboardBinding;
import com.app.device.item.DeviceInfoBinder;
import com.app.device.item.info.Timestamp;
import com.app.device.vm.DeviceTabVm;
import com.base.mvvm.ui.BaseFragment;
import com.base.mvvm.ui.BaseItemBinder;
import com.base.mvvm.ui.BaseViewModel;
import com.common.core.util.lang.delegate.LazyUtils;
import com.util.log.core.Logger;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DeviceDashBoardFragment extends BaseFragment {

    public static final int initialState = 0;

    /**
     * Built on the first getValue call, which initView makes. Each adapter needs its own
     * DeviceInfoBinder because the click listener is a field on the binder, so a shared binder
     * would send every list's clicks to one listener.
     */
    public final Lazy deviceTabAdapterLazy = LazyUtils.lazyOf(() -> {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        KClass itemClass = Reflection.getOrCreateKotlinClass(Timestamp.class);
        BaseItemBinder binder = new DeviceInfoBinder();
        binder.onItemClickListener = new FirstListClickListener();
        adapter.register(itemClass, binder);
        return adapter;
    });
    public final Lazy deviceAdapterLazy = LazyUtils.lazyOf(() -> {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        KClass itemClass = Reflection.getOrCreateKotlinClass(Timestamp.class);
        BaseItemBinder binder = new DeviceInfoBinder();
        binder.onItemClickListener = new SecondListClickListener();
        adapter.register(itemClass, binder);
        return adapter;
    });
    public final Lazy deviceTabLazy = LazyUtils.lazyOf(() -> {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        KClass itemClass = Reflection.getOrCreateKotlinClass(Timestamp.class);
        BaseItemBinder binder = new DeviceInfoBinder();
        binder.onItemClickListener = new ThirdListClickListener();
        adapter.register(itemClass, binder);
        return adapter;
    });

    static {
        new Logger().withTag("DeviceDashBoardFragment");
    }


    @Override
    public int getLayoutId() {
        return R.layout.fxd;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Using requireActivity as the owner gives every fragment in the same activity that asks
        // this way one shared DeviceTabVm instance. This must not run before the fragment is
        // attached, or requireActivity throws.
        return new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(DeviceTabVm.class);
    }

    // Shows "--" for a missing or empty value.
    public final String formatValue(String value) {
        return value == null || value.length() == 0 ? "--" : value;
    }

    public final MultiTypeAdapter getDeviceTabAdapter() {
        return (MultiTypeAdapter) deviceTabAdapterLazy.getValue();
    }

    /**
     * Each list gets its layout manager before its adapter. The device info observer is built with
     * this fragment, which is also passed as the lifecycle owner. The casts assume getBinding
     * returns the FragmentDeviceDashboardBinding for this layout.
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
