package app.feature.device.dashboard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.base.ui.mvvm.BaseFragment;
import app.device.data.bean.DeviceEntry;
import app.base.ui.mvvm.BaseViewModel;
import app.util.strings.builder.TextBuilder;
import app.feature.device.databinding.DeviceDashboardBinding;
import app.feature.device.viewmodel.DeviceTabVm;
import app.kit.core.ext.lang.delegate.LazyDelegates;
import app.list.adapter.DeviceAdapter;
import app.data.kv.core.logging.tags.Logger;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Device list fragment. Its DeviceTabVm comes from the activity's store, so fragments of one
 * activity share a single instance and its device list.
 */
public final class AppComponentHolder extends BaseFragment {
    public static final int defaultCode = 0;

    static {
        Logger.tag("DeviceDashBoardFragment");
    }

    /**
     * Null or empty gives "--". Anything else, including "  ", is returned unchanged.
     */
    public final String orPlaceholder(String str) {
        if (str == null || str.length() == 0) str = "--";
        return str;
    }

    /**
     * Despite its name, this yields the dashboard's MultiTypeAdapter from DeviceAdapterFactory; the
     * DeviceAdapter the list shows is deviceAdapterDelegate's. Each is built on first access and then reused.
     */
    public final Lazy deviceTabVmDelegate = LazyDelegates.lazy(DeviceAdapterFactory.INSTANCE);
    public final Lazy deviceAdapterDelegate = LazyDelegates.lazy(DeviceAdapterFactoryAlt.INSTANCE);
    /** The devices the list shows, in list order (DeviceListObserver refills it). */
    public final List<DeviceEntry> selectedItems = new ArrayList<>();

    /** Brings the list back to the row at the given position. */
    public final void selectTab(int position) {
        ((DeviceDashboardBinding) getBinding()).recyclerView.scrollToPosition(position);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initView() {
        // The cast holds only while getLayoutId returns fragment_device_list.
        RecyclerView recyclerView = ((DeviceDashboardBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(((DeviceDashboardBinding) getBinding()).recyclerView.getContext()));
        recyclerView.setAdapter(getDeviceAdapter());

        ((DeviceTabVm) getViewModel()).getDeviceList().observe(this, new DeviceListObserver(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BaseViewModel createViewModel() {
        // The activity's store is used, not the fragment's. The view model outlives this fragment
        // and is cleared with the activity.
        ViewModelStoreOwner activity = requireActivity();
        ViewModelProvider.NewInstanceFactory factory = new ViewModelProvider.NewInstanceFactory();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        String canonicalName = DeviceTabVm.class.getCanonicalName();
        // Null only for local or anonymous classes, so this never throws for DeviceTabVm.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<DeviceTabVm> modelClass = DeviceTabVm.class;
        // Default ViewModelProvider key, so ViewModelProvider on the activity returns this same
        // instance.
        String key = TextBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                canonicalName);
        // Reuse the stored view model, or create one and replace the old entry
        ViewModel viewModel = viewModelStore.get(key);
        if (modelClass.isInstance(viewModel)) {
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
            }
        } else {
            viewModel = factory.create(DeviceTabVm.class); // lifecycle 2.5+ has no KeyedFactory
            // A displaced entry of another type is cleared after replacement.
            viewModelStore.put(key, viewModel); // put() also clears the ViewModel it replaces
        }
        // Throws if the factory returned null.
        Intrinsics.checkNotNullExpressionValue(viewModel,
                "ViewModelProvider(\n            requireActivity(), ViewModelProvider.NewInstanceFactory()\n        ).get(DeviceTabVm::class.java)");
        return (DeviceTabVm) viewModel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLayoutId() {
        return com.almighty.expert.R.layout.fragment_device_list;
    }

    /**
     * DeviceAdapterFactoryAlt's DeviceAdapter; the same instance on every call for this fragment, since
     * the Lazy computes it once.
     */
    public final DeviceAdapter getDeviceAdapter() {
        return (DeviceAdapter) deviceAdapterDelegate.getValue();
    }
}
