/*
 * A fragment with an empty initView that supplies its own layout and a DeviceTabVm scoped to its
 * own ViewModelStore. Each call reuses the view model stored under the default key, or creates one
 * with NewInstanceFactory and stores it there.
 */
package app.feature.device.dashboard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.base.ui.mvvm.BaseFragment;
import app.base.ui.mvvm.BaseViewModel;
import app.util.strings.builder.TextBuilder;
import app.feature.device.viewmodel.DeviceTabVm;
import app.data.kv.core.logging.tags.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceDashBoardFragmentSecond extends BaseFragment {
    static {
        // Tags the logger once, when the class is loaded.
        Logger.tag("DeviceDashBoardFragment");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initView() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BaseViewModel createViewModel() {
        ViewModelProvider.NewInstanceFactory factory = new ViewModelProvider.NewInstanceFactory();
        // The fragment's store is used instead of the activity's, so this DeviceTabVm is not
        // shared with sibling fragments.
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = DeviceTabVm.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, and such classes cannot
        // form a key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<DeviceTabVm> modelClass = DeviceTabVm.class;
        // The key uses ViewModelProvider's default-key format, so provider lookups and this lookup
        // share the same entry.
        String key = TextBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                canonicalName);
        // Reuse the stored view model, or create one and replace the old entry
        ViewModel viewModel = viewModelStore.get(key);
        if (modelClass.isInstance(viewModel)) {
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
            }
        } else {
            viewModel = factory.create(DeviceTabVm.class);
            viewModelStore.put(key, viewModel); // put() also clears the ViewModel it replaces
        }
        // Throws if viewModel is null; the message quotes the matching provider call.
        Intrinsics.checkNotNullExpressionValue(viewModel,
                "ViewModelProvider(\n            this, ViewModelProvider.NewInstanceFactory()\n        ).get(DeviceTabVm::class.java)");
        return (DeviceTabVm) viewModel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLayoutId() {
        return com.almighty.expert.R.layout.fragment_device_dashboard_second;
    }
}
