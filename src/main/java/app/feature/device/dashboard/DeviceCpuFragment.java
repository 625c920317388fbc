/*
 * Fragment that shows the fragment_device_cpu layout with an empty onViewReady, and differs from
 * the battery fragment only in that layout. createViewModel returns the DeviceTabVm kept under the
 * default key in this fragment's ViewModelStore. On first use it creates that model with
 * NewInstanceFactory and stores it.
 */
package app.feature.device.dashboard;

import com.almighty.expert.R;

import app.base.ui.mvvm.BaseFragment;
import app.base.ui.mvvm.BaseViewModel;
import app.feature.device.viewmodel.DeviceTabVm;
import app.data.kv.core.logging.tags.Logger;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

public final class DeviceCpuFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_cpu;
    }

    @Override
    public void onViewReady() {
    }

    static {
        // Evaluated once at class load, with the same tag as the battery fragment.
        Logger.tag("DeviceDashBoardFragment");
    }

    @Override
    public BaseViewModel createViewModel() {
        // Same as ViewModelProvider(this, NewInstanceFactory()).get(DeviceTabVm.class)
        ViewModelProvider.NewInstanceFactory factory = new ViewModelProvider.NewInstanceFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = DeviceTabVm.class.getCanonicalName();
        // Only local or anonymous classes lack a canonical name, so for the named DeviceTabVm this
        // branch is not taken.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<DeviceTabVm> vmClass = DeviceTabVm.class;
        String key = Intrinsics.stringPlus(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = viewModelStore.get(key);
        if (vmClass.isInstance(viewModel)) {
            // The requery hook runs only when a reused model is found and the factory implements
            // OnRequeryFactory.
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
            }
        } else {
            viewModel = factory.create(DeviceTabVm.class);


            ViewModel previous = null; viewModelStore.put(key, viewModel); // put() clears a displaced model itself
            if (previous != null) {
                // previous was already cleared by ViewModelStore.put()
            }
        }
        // viewModel is non-null here because it was either found as a DeviceTabVm or just created.
        Intrinsics.checkNotNullExpressionValue(viewModel,
                "ViewModelProvider(\n            this, ViewModelProvider.NewInstanceFactory()\n        ).get(DeviceTabVm::class.java)");
        return (DeviceTabVm) viewModel;
    }
}
