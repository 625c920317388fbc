/*
 * A fragment with an empty initView and no static logger tag that supplies its own layout. It
 * keeps a DeviceTabVm in its own ViewModelStore, reusing the one found under the default key or
 * creating and storing a new one.
 */
package app.feature.device.dashboard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.base.ui.mvvm.BaseFragment;
import app.base.ui.mvvm.BaseViewModel;
import app.util.strings.builder.TextBuilder;
import app.feature.device.viewmodel.DeviceTabVm;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceDashBoardFragmentThird extends BaseFragment {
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
        // Because the store is this fragment's, the view model lasts only as long as this
        // fragment's store does.
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = DeviceTabVm.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, so no key can be built
        // for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<DeviceTabVm> modelClass = DeviceTabVm.class;
        // The key uses ViewModelProvider's default-key format, so provider lookups on this
        // fragment find the same entry.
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
                "ViewModelProvider(this,ViewModelProvider.NewInstanceFactory()).get(DeviceTabVm::class.java)");
        return (DeviceTabVm) viewModel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLayoutId() {
        return com.almighty.expert.R.layout.fragment_device_dashboard_third;
    }
}
