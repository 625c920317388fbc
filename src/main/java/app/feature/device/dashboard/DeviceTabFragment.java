package app.feature.device.dashboard;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;
import iiLiliLlI.iLlII1Li1lIi1.I1lLlIiIII1;
import iiLiliLlI.iLlII1Li1lIi1.ii1LlLLIIL;
import iiLiliLlI.iLlII1Li1lIi1.iiIli11lLiI1;

/**
 * Device tab host; initView does nothing, so only the layout and the view model are set up here.
 */
public final class DeviceTabFragment extends app.base.ui.mvvm.BaseFragment {

    static {
        new app.common.log.core.Logger().tag("DeviceDashBoardFragment");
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
        I1lLlIiIII1.iIllLII1LL factory = new I1lLlIiIII1.iIllLII1LL();
        // Fragment-scoped store: this DeviceTabVm is separate from the one
        // DeviceDashBoardFragment4 gets from the activity, and it lives only as long as this
        // fragment.
        iiIli11lLiI1 viewModelStore = getViewModelStore();
        String key = app.feature.device.viewmodel.DeviceTabVm.class.getCanonicalName();
        // Null for local and anonymous classes, leading to the exception at the end.
        if (key != null) {
            Class<app.feature.device.viewmodel.DeviceTabVm> modelClass = app.feature.device.viewmodel.DeviceTabVm.class;
            String defaultKey = app.util.text.ByteStringDecoder.TextBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", key);
            ii1LlLLIIL model = viewModelStore.IL1LLLii.get(defaultKey);
            if (modelClass.isInstance(model)) {
                if ((Object) factory instanceof I1lLlIiIII1.I1LIliLliLIl) {
                    ((I1lLlIiIII1.I1LIliLliLIl) (Object) factory).iiliLlL11LI(model);
                }
            } else {
                model = (Object) factory instanceof I1lLlIiIII1.ILlI1I1Ill1IL ? ((I1lLlIiIII1.ILlI1I1Ill1IL) (Object) factory).ILlI1I1Ill1IL(defaultKey, app.feature.device.viewmodel.DeviceTabVm.class) : factory.IL1LLLii(app.feature.device.viewmodel.DeviceTabVm.class);
                // A different object left under the key is cleared before being replaced.
                ii1LlLLIIL put = viewModelStore.IL1LLLii.put(defaultKey, model);
                if (put != null) {
                    put.ilIL1lIl1I1();
                }
            }
            iLlII1Li1lIi1_2.I1LIliLliLIl(model, "ViewModelProvider(\n            this, ViewModelProvider.NewInstanceFactory()\n        ).get(DeviceTabVm::class.java)");
            return (app.feature.device.viewmodel.DeviceTabVm) model;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
