/*
 * Shows device items in a two-column RecyclerView grid and keeps the grid in step with a
 * DeviceTabVm held in the hosting activity's ViewModelStore. initView lays out the grid, adds
 * spacing between items and attaches the lazily built MultiTypeAdapter. It also hands each list
 * the view model emits to DeviceListUpdater. createViewModel looks up or creates that view model
 * under the same key ViewModelProvider uses by default, so other callers asking the activity for
 * this class get the same instance.
 */
package app.feature.device.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import com.component.tools.utils.SizeUtil;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.ArrayList;
import java.util.List;

public final class DeviceDashBoardFragment4 extends app.base.ui.mvvm.BaseFragment {
    public static final int FLAGS;

    /**
     * Built on the first getAdapter() call by the DeviceAdapterFactory.INSTANCE initializer;
     * despite the field name it holds the adapter.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(DeviceAdapterFactory.INSTANCE);
    public final List<Object> items = new ArrayList();

    static {
        FLAGS = 0;
        app.data.kv.core.logging.tags.Logger.tag("DeviceDashBoardFragment");
    }

    /**
     * The first call runs the initializer; later calls return the same cached instance.
     */
    public final com.drakeet.multitype.MultiTypeAdapter getAdapter() {
        Lazy lazy = this.viewModel;
        return (com.drakeet.multitype.MultiTypeAdapter) lazy.getValue();
    }

    @Override
    public void initView() {
        // Two spans per row; the lookup decides how many spans each item takes, so an item may
        // fill a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2);
        DeviceSpanSizeLookup spanSizeLookup = new DeviceSpanSizeLookup();
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        ((app.feature.device.databinding.DeviceDashboardBinding) getBinding()).recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView = ((app.feature.device.databinding.DeviceDashboardBinding) getBinding()).recyclerView;
        // Orientation 0 is HORIZONTAL and 1 is VERTICAL, so the two decorations add a 10 dp gap,
        // converted to pixels, along both axes.
        DividerItemDecoration horizontalDivider = new DividerItemDecoration(requireActivity(), 0);
        horizontalDivider.setDrawable(new app.base.ui.widget.decoration.SpaceDrawable( SizeUtil.INSTANCE.dp2px(10.0F)));
        recyclerView.addItemDecoration(horizontalDivider);
        RecyclerView recyclerView2 = ((app.feature.device.databinding.DeviceDashboardBinding) getBinding()).recyclerView;
        DividerItemDecoration verticalDivider = new DividerItemDecoration(requireActivity(), 1);
        verticalDivider.setDrawable(new app.base.ui.widget.decoration.SpaceDrawable( SizeUtil.INSTANCE.dp2px(10.0F)));
        recyclerView2.addItemDecoration(verticalDivider);
        ((app.feature.device.databinding.DeviceDashboardBinding) getBinding()).recyclerView.setAdapter(getAdapter());
        ((app.feature.device.viewmodel.DeviceTabVm) getViewModel()).getItems().observe(this, new DeviceListUpdater(this));
    }

    // The view model is shared with the hosting activity.
    @Override
    public app.base.ui.mvvm.BaseViewModel createViewModel() {
        ViewModelStoreOwner owner = requireActivity();
        ViewModelProvider.NewInstanceFactory factory = new ViewModelProvider.NewInstanceFactory();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        // getCanonicalName returns null for local and anonymous classes, which leads to the
        // exception at the end.
        String key = app.feature.device.viewmodel.DeviceTabVm.class.getCanonicalName();
        if (key != null) {
            Class<app.feature.device.viewmodel.DeviceTabVm> modelClass = app.feature.device.viewmodel.DeviceTabVm.class;
            // Matches ViewModelProvider's default key format, so a model obtained through
            // ViewModelProvider.get for this class on the activity is reused here.
            String defaultKey = app.util.strings.builder.TextBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", key);
            ViewModel model = viewModelStore.get(defaultKey);
            // isInstance is false for null, so a missing entry, or one of another type, falls
            // through to creation.
            if (modelClass.isInstance(model)) {
                if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(model);
                }
            } else {
                // NewInstanceFactory calls the class's no-argument constructor.
                model = factory.create(app.feature.device.viewmodel.DeviceTabVm.class);
                ViewModel put = null; viewModelStore.put(defaultKey, model); // put() clears a displaced model itself
                if (put != null) {
                    // put was already cleared by ViewModelStore.put()
                }
            }
            // Throws NullPointerException carrying the quoted expression if model is null.
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(\n            requireActivity(), ViewModelProvider.NewInstanceFactory()\n        ).get(DeviceTabVm::class.java)");
            return (app.feature.device.viewmodel.DeviceTabVm) model;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public int getLayoutId() {
        return com.almighty.expert.R.layout.yy4;
    }
}
