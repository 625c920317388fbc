package app.feature.device.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import com.component.tools.utils.SizeUtil;

import iLlL11iLIiLL.iIllLII1LL;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;
import iiLiliLlI.iL1IlIlIL1l1.IL1LLLii.IIlilLilLlI_2;
import iiLiliLlI.iL1IlIlIL1l1.IL1LLLii.iLlL11iLIiLL_2;
import iiLiliLlI.iLlII1Li1lIi1.I1lLlIiIII1;
import iiLiliLlI.iLlII1Li1lIi1.i1iIiIIL1ll;
import iiLiliLlI.iLlII1Li1lIi1.ii1LlLLIIL;
import iiLiliLlI.iLlII1Li1lIi1.iiIli11lLiI1;

import java.util.ArrayList;
import java.util.List;

/**
 * Device dashboard page: a two-span grid list whose DeviceTabVm is owned by the hosting activity
 * rather than by this fragment.
 */
public final class DeviceDashBoardFragment4 extends app.base.ui.mvvm.BaseFragment {
    public static final int FLAGS;

    /**
     * Holds the adapter built by DeviceAdapterFactory; getAdapter reads it through getValue, and
     * initView attaches that same instance to the list.
     */
    public final iIllLII1LL viewModel = EvreZa.Il1i1IIl1IL.IlLLiiI1IL1I.iiliLlL11LI.ILlI1I1Ill1IL.ilI1LlIliI1II.IIlilLilLlI_2.I11ilii(DeviceAdapterFactory.INSTANCE);
    public final List<Object> items = new ArrayList();

    static {
        FLAGS = 0;
        new app.common.log.core.Logger().tag("DeviceDashBoardFragment");
    }

    /**
     * Returns the adapter from the holder above; initView passes this result to the RecyclerView.
     */
    public final EvreZa.i1l1ilLLiLIi1.IL1LLLii.IlLLiiI1IL1I_2 getAdapter() {
        iIllLII1LL lazy = this.viewModel;
        return (EvreZa.i1l1ilLLiLIi1.IL1LLLii.IlLLiiI1IL1I_2) lazy.getValue();
    }

    @Override
    public void initView() {
        // Two spans per row; DeviceSpanSizeLookup, assigned through the field below, decides how
        // many spans each item takes.
        iLlL11iLIiLL_2 layoutManager = new iLlL11iLIiLL_2(requireActivity(), 2);
        DeviceSpanSizeLookup spanSizeLookup = new DeviceSpanSizeLookup();
        layoutManager.iiLiliLlI_4 = spanSizeLookup;
        ((app.feature.device.databinding.DeviceDashboardBinding) getBinding()).recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView = ((app.feature.device.databinding.DeviceDashboardBinding) getBinding()).recyclerView;
        // One spacing decoration per orientation value, 0 here and 1 below, each 10 dp wide; dp2px
        // scales by screen density, e.g. 10 dp becomes 30 px at density 3.
        IIlilLilLlI_2 horizontalDivider = new IIlilLilLlI_2(requireActivity(), 0);
        horizontalDivider.IlLLiiI1IL1I(new app.base.ui.widget.decoration.SpaceDrawable( SizeUtil.INSTANCE.dp2px(10.0F)));
        recyclerView.addItemDecoration(horizontalDivider);
        RecyclerView recyclerView2 = ((app.feature.device.databinding.DeviceDashboardBinding) getBinding()).recyclerView;
        IIlilLilLlI_2 verticalDivider = new IIlilLilLlI_2(requireActivity(), 1);
        verticalDivider.IlLLiiI1IL1I(new app.base.ui.widget.decoration.SpaceDrawable( SizeUtil.INSTANCE.dp2px(10.0F)));
        recyclerView2.addItemDecoration(verticalDivider);
        ((app.feature.device.databinding.DeviceDashboardBinding) getBinding()).recyclerView.setAdapter(getAdapter());
        ((app.feature.device.viewmodel.DeviceTabVm) getViewModel()).getItems().ilIL1lIl1I1(this, new DeviceListUpdater(this));
    }

    // The view model is shared with the hosting activity.
    @Override
    public app.base.ui.mvvm.BaseViewModel createViewModel() {
        // The activity's store keeps this DeviceTabVm after this fragment is gone, and
        // DeviceTabFragment gets a different instance because it reads its own store.
        i1iIiIIL1ll owner = requireActivity();
        I1lLlIiIII1.iIllLII1LL factory = new I1lLlIiIII1.iIllLII1LL();
        iiIli11lLiI1 viewModelStore = owner.getViewModelStore();
        String key = app.feature.device.viewmodel.DeviceTabVm.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, which leads to the exception
        // at the end.
        if (key != null) {
            Class<app.feature.device.viewmodel.DeviceTabVm> modelClass = app.feature.device.viewmodel.DeviceTabVm.class;
            // Same key format as ViewModelProvider's default key, so ViewModelProvider.get on the
            // activity returns this same instance.
            String defaultKey = app.util.text.ByteStringDecoder.TextBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", key);
            ii1LlLLIIL model = viewModelStore.IL1LLLii.get(defaultKey);
            if (modelClass.isInstance(model)) {
                if ((Object) factory instanceof I1lLlIiIII1.I1LIliLliLIl) {
                    ((I1lLlIiIII1.I1LIliLliLIl) (Object) factory).iiliLlL11LI(model);
                }
            } else {
                model = (Object) factory instanceof I1lLlIiIII1.ILlI1I1Ill1IL ? ((I1lLlIiIII1.ILlI1I1Ill1IL) (Object) factory).ILlI1I1Ill1IL(defaultKey, app.feature.device.viewmodel.DeviceTabVm.class) : factory.IL1LLLii(app.feature.device.viewmodel.DeviceTabVm.class);
                ii1LlLLIIL put = viewModelStore.IL1LLLii.put(defaultKey, model);
                // A different object already stored under the key is cleared before it is dropped.
                if (put != null) {
                    put.ilIL1lIl1I1();
                }
            }
            iLlII1Li1lIi1_2.I1LIliLliLIl(model, "ViewModelProvider(\n            requireActivity(), ViewModelProvider.NewInstanceFactory()\n        ).get(DeviceTabVm::class.java)");
            return (app.feature.device.viewmodel.DeviceTabVm) model;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public int getLayoutId() {
        return com.almighty.expert.R.layout.yy4;
    }
}
