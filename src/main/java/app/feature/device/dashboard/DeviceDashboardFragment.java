/*
 * Drives a CPU page with two vertical lists. setupRecyclerViews gives each RecyclerView a linear
 * layout manager and its lazily built adapter. It then observes the DeviceTabVm's device info
 * through CpuInfoBinder. createViewModel takes DeviceTabVm from the host activity's
 * ViewModelStore, so fragments in the same activity share one instance. setupRecyclerViews casts
 * getBinding() to FragmentCpuBinding and getViewModel() to DeviceTabVm, so both must already be
 * set up when it runs.
 */
package app.feature.device.dashboard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.base.ui.mvvm.BaseFragment;
import app.base.ui.mvvm.BaseViewModel;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.features.device.databinding.FragmentCpuBinding;
import app.feature.device.viewmodel.DeviceTabVm;
import app.list.adapter.DeviceAdapter;
import app.util.strings.builder.TextBuilder;
import app.data.kv.core.logging.tags.Logger;
import kotlin.Lazy;

/**
 * CPU page of the device-info tabs: shows a device list and a status list, each with its own lazily
 * built adapter; CpuInfoBinder fills the headers and the device list from the DeviceInfo in the
 * DeviceTabVm scoped to the host activity.
 */
public final class DeviceDashboardFragment extends BaseFragment {
    public static final int INITIAL_STATE;
    /**
     * Built on the first getValue(), through getAdapter() or setupRecyclerViews, and then reused
     * for as long as this fragment lives.
     */
    public final Lazy adapter = LazyFactory.create(DeviceAdapterProvider.INSTANCE);
    /**
     * Only read in setupRecyclerViews, which is where the status adapter gets built.
     */
    public final Lazy statusAdapter = LazyFactory.create(DeviceStatusAdapterProvider.INSTANCE);

    static {
        INITIAL_STATE = 0;
        Logger.tag("DeviceDashBoardFragment");
    }

    @Override
    public int getLayoutId() {
        return com.almighty.expert.R.layout.s22;
    }

    /**
     * The first call runs DeviceAdapterProvider, and later calls return the same adapter.
     */
    public final DeviceAdapter getAdapter() {
        return (DeviceAdapter) this.adapter.getValue();
    }

    /**
     * Layout managers use each RecyclerView's own context. The observer is registered last, with
     * this fragment as the lifecycle owner, so device-info updates only reach CpuInfoBinder while
     * the fragment is active.
     */
    @Override
    public void setupRecyclerViews() {
        ((FragmentCpuBinding) getBinding()).deviceRecyclerView
                .setLayoutManager(new LinearLayoutManager(
                        ((FragmentCpuBinding) getBinding())
                                .deviceRecyclerView.getContext()));

        // 状态列表：单列
        ((FragmentCpuBinding) getBinding()).statusRecyclerView
                .setLayoutManager(new LinearLayoutManager(
                        ((FragmentCpuBinding) getBinding())
                                .statusRecyclerView.getContext()));

        ((FragmentCpuBinding) getBinding()).deviceRecyclerView
                .setAdapter(getAdapter());
        ((FragmentCpuBinding) getBinding()).statusRecyclerView
                .setAdapter((DeviceAdapter) this.statusAdapter.getValue());
        ((DeviceTabVm) getViewModel()).getDeviceInfo()
                .observe(this, new CpuInfoBinder(this));
    }

    // Same lookup as ViewModelProvider(requireActivity(), NewInstanceFactory()).get(DeviceTabVm.class)
    @Override
    public BaseViewModel createViewModel() {
        // requireActivity throws if the fragment is not attached, so this must run after
        // attachment. Scoping to the activity lets other fragments there share the ViewModel.
        ViewModelStoreOwner owner = requireActivity();
        ViewModelProvider.NewInstanceFactory factory = new ViewModelProvider.NewInstanceFactory();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        String canonicalName = DeviceTabVm.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<DeviceTabVm> modelClass = DeviceTabVm.class;
        // For example, the key becomes
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.feature.device.viewmodel.DeviceTabVm".
        String key = TextBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                canonicalName);
        ViewModel viewModel = viewModelStore.get(key);
        // isInstance is false for null, so the first lookup in a fresh store falls through to
        // creation.
        if (modelClass.isInstance(viewModel)) {
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
            }
        } else {
            // NewInstanceFactory calls the no-argument constructor, so DeviceTabVm needs one.
            viewModel = factory.create(DeviceTabVm.class);
            viewModelStore.put(key, viewModel); // put() also clears the ViewModel it replaces
        }
        return (DeviceTabVm) viewModel;
    }

    public final String formatValue(String value) {
        // Null or empty turns into "--". For example, "" gives "--" and "2.4 GHz" comes back
        // unchanged, while a blank " " is returned as is.
        return (value == null || value.length() == 0) ? "--" : value;
    }
}
