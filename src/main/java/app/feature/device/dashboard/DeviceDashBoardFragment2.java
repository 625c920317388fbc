/*
 * A fragment with an empty initView that supplies its layout and a DeviceTabVm kept in its own
 * ViewModelStore. The view model is scoped to this fragment rather than its activity. It is reused
 * whenever a later call finds it under the default key, and otherwise a new one is created and
 * stored.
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

public final class DeviceDashBoardFragment2 extends BaseFragment {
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
        // The fragment's own store is used, so the view model is cleared along with this
        // fragment's store.
        ViewModelStore viewModelStore = getViewModelStore();
        // This is null for local and anonymous classes, which is why the check below throws.
        String canonicalName = DeviceTabVm.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<DeviceTabVm> modelClass = DeviceTabVm.class;
        // The key has the same format as ViewModelProvider's default key, so a DeviceTabVm that a
        // provider get stored on this fragment is found here.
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
        return com.almighty.expert.R.layout.fragment_device_dashboard_2;
    }
}
