package app.feature.device.dashboard;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.almighty.expert.R;

import app.base.ui.mvvm.BaseFragment;
import app.base.ui.mvvm.BaseViewModel;
import app.feature.device.viewmodel.DeviceTabVm;
import app.features.device.adapter.battery.BatteryItem;
import app.features.device.adapter.battery.BatteryItemBinder;
import app.features.device.databinding.FragmentBatteryBinding;
import app.list.adapter.DeviceAdapter;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import kotlin.Lazy;

/**
 * Battery page of the device-info tabs (a route fragment of the device group): BatteryInfoBinder fills its
 * headers and rows from the DeviceInfo the info page publishes into the activity's DeviceTabVm.
 */
public final class DeviceListFragment2 extends BaseFragment {
    public static final int defaultCode = 0;

    /** Rows are BatteryItems drawn by BatteryItemBinder; taps go to BatteryItemClickHandler. */
    public final Lazy deviceAdapter = LazyFactory.create(() -> {
        DeviceAdapter adapter = new DeviceAdapter(null, 0, null, 7);
        BatteryItemBinder binder = new BatteryItemBinder();
        binder.callback = new BatteryItemClickHandler();
        adapter.register(BatteryItem.class, binder);
        return adapter;
    });

    static {
        app.data.kv.core.logging.tags.Logger.tag("DeviceDashBoardFragment");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dash_battery_page;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Activity scope: the info page publishes the device details into the activity's DeviceTabVm.
        return new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(DeviceTabVm.class);
    }

    @Override
    public void initView() {
        FragmentBatteryBinding binding = (FragmentBatteryBinding) getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setAdapter(getDeviceAdapter());
        ((DeviceTabVm) getViewModel()).getDeviceInfo().observe(this, new BatteryInfoBinder(this));
    }

    public final DeviceAdapter getDeviceAdapter() {
        return (DeviceAdapter) deviceAdapter.getValue();
    }

    /** Null or empty shows as "--". */
    public final String formatValue(String value) {
        return value == null || value.length() == 0 ? "--" : value;
    }
}
