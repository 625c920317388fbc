/*
 * Turns a layout id into the binding object for that layout's view. A static table maps each
 * layout to one of eight kind codes, and getDataBinder switches on the code to build the matching
 * binding class, so several tab layouts that share a code share one binding class. A layout
 * missing from the table gets no binding. Only single-root views are served: the multi-root
 * lookup, the tag lookup and the variable-name lookup answer nothing.
 */
package app.battery.monitor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

/**
 * Data-binding mapper of the charging screens' layouts (the role the data-binding build step's generated mapper
 * plays): charge progress, charge loading, charging timer, charging theme and the charging-timer list, each to its binding class,
 * and the device-info tab pages that bind no views (battery, CPU, dashboard and list tabs) to {@link
 * app.feature.device.databinding.DevicePageBinding}, and the device-info page (ouo) to {@link
 * app.device.ui.binding.FragmentDeviceBinding}.
 */
public class ChargeBindingMapper extends DataBinderMapper {
    /**
     * Kind codes start at 1 because SparseIntArray.get answers 0 for a layout it does not hold, so
     * 0 stays free to mean "not mapped" and falls to the default branch.
     */
    private static final int PROGRESS = 1;
    private static final int LOADING = 2;
    private static final int TIMER = 3;
    private static final int THEME = 4;
    private static final int TIMER_LIST = 5;
    private static final int DEVICE_PAGE = 6;
    private static final int DEVICE_INFO = 7;
    private static final int DEVICE_DASHBOARD = 8;
    /**
     * 13 is only a starting capacity; the static block puts 15 entries and SparseIntArray grows to
     * fit them.
     */
    private static final SparseIntArray LAYOUTS = new SparseIntArray(13);

    static {
        LAYOUTS.put(R.layout.fragment_progress, PROGRESS);
        LAYOUTS.put(R.layout.fragment_loading, LOADING);
        LAYOUTS.put(R.layout.rzt, TIMER);
        LAYOUTS.put(R.layout.vol, THEME);
        LAYOUTS.put(R.layout.ka9, TIMER_LIST);
        // The eight layouts that share DEVICE_PAGE all land on the same case, so a view from any
        // of them gets the same binding class.
        LAYOUTS.put(R.layout.fragment_device_battery, DEVICE_PAGE);
        LAYOUTS.put(R.layout.fragment_device_cpu, DEVICE_PAGE);
        LAYOUTS.put(R.layout.fragment_device_dashboard, DEVICE_PAGE);
        LAYOUTS.put(R.layout.fragment_device_dashboard_2, DEVICE_PAGE);
        LAYOUTS.put(R.layout.fragment_device_dashboard_second, DEVICE_PAGE);
        LAYOUTS.put(R.layout.fragment_device_dashboard_third, DEVICE_PAGE);
        LAYOUTS.put(R.layout.h2_, DEVICE_PAGE);
        LAYOUTS.put(R.layout.ajg, DEVICE_PAGE);
        LAYOUTS.put(R.layout.ouo, DEVICE_INFO);
        LAYOUTS.put(R.layout.yy4, DEVICE_DASHBOARD);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a view inflated from R.layout.ouo looks up 7 and gets a FragmentDeviceBinding;
        // an unlisted layout looks up 0, matches no case and returns null.
        switch (LAYOUTS.get(layoutId)) {
            case PROGRESS:
                return new app.ui.binding.ProgressViewBindingImpl(component, view);
            case LOADING:
                return new app.feature.monitor.screen.binding.LoadingViewBindingImpl(component, view);
            case TIMER:
                return new app.binding.generated.main.databinding.AppComponentHolder(component, view);
            case THEME:
                return new app.binding.generated.main.databinding.CoroutineUtils(component, view);
            case TIMER_LIST:
                return new app.ui.timer.screens.binding.TimerListBindingImpl(component, view);
            case DEVICE_PAGE:
                return new app.feature.device.databinding.DevicePageBinding(component, view);
            case DEVICE_INFO:
                return new app.device.ui.binding.FragmentDeviceBinding(component, view);
            case DEVICE_DASHBOARD:
                return new app.feature.device.databinding.DeviceDashboardBinding(component, view);
            default:
                return null;
        }
    }

    /**
     * Returns null for any layout whose root is several views, so such layouts get no binding from
     * this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Always 0, so a tag never resolves to a layout here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // This mapper knows no variable names, so every id maps to null.
        return null;
    }
}
