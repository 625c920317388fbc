package app.feature.device.dashboard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.base.mvvm.ui.BaseFragment;
import app.base.mvvm.ui.BaseViewModel;
import app.common.text.util.Texts;
import app.home.device.vm.DeviceTabVm;
import app.util.log.tag.TagLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment whose DeviceTabVm lives in its own view model store. It persists across this fragment's
 * configuration changes and is not shared with sibling fragments.
 */
public final class DeviceDashBoardFragmentSecond extends BaseFragment {
    static {
        new TagLogger().tag("DeviceDashBoardFragment");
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
        ViewModelStore viewModelStore = getViewModelStore();
        // Null only for local or anonymous classes; DeviceTabVm is named, so this never throws
        // here.
        String canonicalName = DeviceTabVm.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<DeviceTabVm> modelClass = DeviceTabVm.class;
        // Matches the default key of ViewModelProvider, so ViewModelProvider get on this store
        // finds this same instance.
        String key = Texts.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                canonicalName);
        // Reuse the stored view model, or create one and replace the old entry
        ViewModel viewModel = viewModelStore.get(key);
        if (modelClass.isInstance(viewModel)) {
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
            }
        } else {
            viewModel = (Object) factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) (Object) factory)
                    .create(key, DeviceTabVm.class)
                    : factory.create(DeviceTabVm.class);
            // A non-DeviceTabVm previously stored under the key is replaced, then cleared.
            viewModelStore.put(key, viewModel); // put() also clears the ViewModel it replaces
        }
        // Fails if the factory produced null.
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
