/*
 * Gives the device dashboard screen to the base fragment framework: createViewModel returns the
 * fragment-scoped DeviceTabVm, and getLayoutId names the layout resource. The view model is
 * fetched by hand from the fragment's ViewModelStore under ViewModelProvider's default key format,
 * so the same instance is returned for as long as that store lives.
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

public final class DeviceDashBoardFragment3 extends BaseFragment {
    static {
        // Runs once, when the class is first initialized, before any instance exists.
        Logger.tag("DeviceDashBoardFragment");
    }

    @Override // app.base.ui.mvvm.BaseFragment
    public BaseViewModel createViewModel() {
        // Looks up or creates the DeviceTabVm in this fragment's store under the default key.
        ViewModelProvider.NewInstanceFactory factory = new ViewModelProvider.NewInstanceFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = DeviceTabVm.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so they cannot form a store key;
        // ViewModelProvider.get rejects them the same way.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<DeviceTabVm> vmClass = DeviceTabVm.class;
        // Matching ViewModelProvider's default key means
        // ViewModelProvider(this).get(DeviceTabVm.class) elsewhere on this fragment returns this
        // same instance.
        String key = TextBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                canonicalName);
        ViewModel viewModel = viewModelStore.get(key);
        if (vmClass.isInstance(viewModel)) {
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
            }
        } else {
            // NewInstanceFactory builds the instance through its no-argument constructor, so
            // DeviceTabVm must have one.
            viewModel = factory.create(DeviceTabVm.class);
            viewModelStore.put(key, viewModel); // put() also clears the ViewModel it replaces
        }
        Intrinsics.checkNotNullExpressionValue(viewModel,
                "ViewModelProvider(\n            this, ViewModelProvider.NewInstanceFactory()\n        ).get(DeviceTabVm::class.java)");
        return (DeviceTabVm) viewModel;
    }

    @Override // app.base.ui.mvvm.BaseFragment
    public int getLayoutId() {
        return com.almighty.expert.R.layout.fragment_device_dashboard;
    }

    @Override // app.base.ui.mvvm.BaseFragment
    public void initView() {
    }
}
