/*
 * Inflates its layout and supplies a DeviceTabVm scoped to this fragment, with no view setup of
 * its own. createViewModel repeats ViewModelProvider's lookup by hand. It reads this fragment's
 * ViewModelStore under the default key for the class and reuses a matching entry. Otherwise it
 * creates one with the no-argument constructor and stores it.
 */
package app.feature.device.dashboard;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

public final class DeviceTabFragment extends app.base.ui.mvvm.BaseFragment {

    static {
        app.data.kv.core.logging.tags.Logger.tag("DeviceDashBoardFragment");
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return com.almighty.expert.R.layout.h2_;
    }

    // The view model is scoped to this fragment.
    @Override
    public app.base.ui.mvvm.BaseViewModel createViewModel() {
        ViewModelProvider.NewInstanceFactory factory = new ViewModelProvider.NewInstanceFactory();
        // Using this fragment's store rather than the activity's gives an instance separate from
        // the one DeviceDashBoardFragment4 shares, living only as long as this store.
        ViewModelStore viewModelStore = getViewModelStore();
        // Null for local or anonymous classes, which ends in the exception below.
        String key = app.feature.device.viewmodel.DeviceTabVm.class.getCanonicalName();
        if (key != null) {
            Class<app.feature.device.viewmodel.DeviceTabVm> modelClass = app.feature.device.viewmodel.DeviceTabVm.class;
            String defaultKey = app.util.strings.builder.TextBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", key);
            ViewModel model = viewModelStore.get(defaultKey);
            // A null or wrongly typed entry is replaced by a fresh instance under the same key.
            if (modelClass.isInstance(model)) {
                if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(model);
                }
            } else {
                model = factory.create(app.feature.device.viewmodel.DeviceTabVm.class);
                ViewModel put = null; viewModelStore.put(defaultKey, model); // put() clears a displaced model itself
                if (put != null) {
                    // put was already cleared by ViewModelStore.put()
                }
            }
            // Throws NullPointerException carrying the quoted expression if model is null.
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(\n            this, ViewModelProvider.NewInstanceFactory()\n        ).get(DeviceTabVm::class.java)");
            return (app.feature.device.viewmodel.DeviceTabVm) model;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
