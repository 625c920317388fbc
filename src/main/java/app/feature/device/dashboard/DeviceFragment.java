/*
 * Builds the device details screen when its view is set up, reading screen, hardware, system and
 * network details from DeviceInfoProvider and turning them into twelve icon, label and value rows
 * held in one shared list. The rows are then split by position across two two-column grids, each
 * fed by a lazily created adapter. Because the split is by index, the order in which rows are
 * added decides which grid shows them. The fragment also supplies its view model and layout
 * resource.
 */
package app.feature.device.dashboard;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.ui.mvvm.BaseFragment;
import app.base.ui.mvvm.BaseViewModel;
import app.core.app.App;
import app.device.data.bean.HardwareInfo;
import app.device.data.bean.NetworkDetails;
import app.device.data.bean.ScreenInfo;
import app.device.data.bean.SystemInfo;
import app.device.data.source.DeviceInfoProvider;
import app.device.ui.adapter.InfoAdapter;
import app.device.ui.adapter.TopInfoAdapter;
import app.device.ui.binding.FragmentDeviceBinding;
import app.device.ui.model.InfoItem;
import app.device.ui.vm.DeviceVm;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.almighty.expert.R;
import com.component.tools.utils.ResourceUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DeviceFragment extends BaseFragment {
    /**
     * Rebuilt on every initView call and cleared first, so a second call replaces the rows instead
     * of appending another twelve.
     */
    public final ArrayList<InfoItem> items = new ArrayList<>();

    /**
     * Created on the first getValue() and then reused, so the adapter set on the grid and the one
     * given rows below are the same instance.
     */
    public final Lazy topAdapter = LazyFactory.create(DeviceFragment$TopAdapterFactory.INSTANCE);
    public final Lazy bottomAdapter = LazyFactory.create(DeviceFragment$AdapterFactory.INSTANCE);

    @Override
    public void initView() {
        // requireActivity() throws IllegalStateException when the fragment is not attached; screen
        // details use the activity, while the other readers use the application context.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ScreenInfo screenInfo = DeviceInfoProvider.getScreenInfo(requireActivity);
        HardwareInfo hardwareInfo = DeviceInfoProvider.getHardwareInfo(App.getContext());
        NetworkDetails networkDetails = DeviceInfoProvider.getNetworkDetails(App.getContext());
        SystemInfo systemInfo = DeviceInfoProvider.getSystemInfo();
        ResourceUtils resourceUtils = ResourceUtils.INSTANCE;
        this.items.clear();
        // Position matters: these first four rows (indices 0 to 3) form the top grid, and every
        // later row lands in the lower grid.
        this.items.add(new InfoItem(R.drawable.fa3, resourceUtils.getString(R.string.st1), screenInfo.resolution));
        this.items.add(new InfoItem(R.drawable.f_a, resourceUtils.getString(R.string.xet), screenInfo.density));
        this.items.add(new InfoItem(R.drawable.bfb, resourceUtils.getString(R.string.f8d), screenInfo.screenSize));
        this.items.add(new InfoItem(R.drawable.zns, resourceUtils.getString(R.string.ub2), systemInfo.androidVersion));
        this.items.add(new InfoItem(R.drawable.tre, resourceUtils.getString(R.string.bo8), hardwareInfo.cpuModel));
        this.items.add(new InfoItem(R.drawable.pq_, resourceUtils.getString(R.string.i8o), hardwareInfo.memory));
        this.items.add(new InfoItem(R.drawable.se4, resourceUtils.getString(R.string.mnf), hardwareInfo.storage));
        this.items.add(new InfoItem(R.drawable.k0i, resourceUtils.getString(R.string.hta), hardwareInfo.battery));
        this.items.add(new InfoItem(R.drawable.pdt, resourceUtils.getString(R.string.nnv), systemInfo.kernelVersion));
        this.items.add(new InfoItem(R.drawable.yzt, resourceUtils.getString(R.string.y0_), systemInfo.buildNumber));
        this.items.add(new InfoItem(R.drawable.pev, resourceUtils.getString(R.string.b__), networkDetails.ipAddress));
        this.items.add(new InfoItem(R.drawable.yfp, resourceUtils.getString(R.string.eyf), networkDetails.macAddress));
        FragmentDeviceBinding binding = (FragmentDeviceBinding) getBinding();
        // The first four items go to the top grid, the rest to the lower one.
        binding.rvTop.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvTop.setAdapter((TopInfoAdapter) this.topAdapter.getValue());
        TopInfoAdapter value = (TopInfoAdapter) this.topAdapter.getValue();
        // subList is half-open and is a view backed by items, not a copy, so this covers indices
        // 0, 1, 2 and 3.
        List<InfoItem> subList = this.items.subList(0, 4);
        Intrinsics.checkNotNullExpressionValue(subList, "mList.subList(0, 4)");
        value.setItems(subList);
        binding.rvInfo.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvInfo.setAdapter((InfoAdapter) this.bottomAdapter.getValue());
        InfoAdapter value2 = (InfoAdapter) this.bottomAdapter.getValue();
        // With twelve rows, this view spans indices 4 to 11, so the lower grid gets eight rows.
        List<InfoItem> subList2 = this.items.subList(4, this.items.size());
        Intrinsics.checkNotNullExpressionValue(subList2, "mList.subList(4, mList.size)");
        value2.setItems(subList2);
    }

    @Override
    public BaseViewModel createViewModel() {
        // The provider is scoped to this fragment, so it returns an existing DeviceVm if one is
        // stored; otherwise NewInstanceFactory builds one through its no-argument constructor.
        return new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(DeviceVm.class);
    }

    @Override
    public int getLayoutId() {
        // Must inflate to a FragmentDeviceBinding, because initView casts getBinding() to that
        // type.
        return R.layout.ouo;
    }
}
