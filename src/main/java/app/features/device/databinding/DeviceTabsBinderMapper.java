package app.features.device.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

/** Data-binding mapper of the device-info tab pages in this package: the battery page to {@link FragmentBatteryBinding}, the CPU page to
 * {@link FragmentCpuBinding}, the three-list page to {@link com.app.device.databinding.FragmentDeviceDashboardBinding}, the device list page
 * (fragment_device_list) to {@link app.feature.device.databinding.DeviceDashboardBinding}, the tab host to {@link com.device.info.databinding.DeviceInfoBinding}. */
public class DeviceTabsBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.dash_battery_page) {
            return new FragmentBatteryBinding(component, view);
        }
        if (layoutId == R.layout.s22) {
            return new FragmentCpuBinding(component, view);
        }
        if (layoutId == R.layout.fxd) {
            return new com.app.device.databinding.FragmentDeviceDashboardBinding(component, view);
        }
        if (layoutId == R.layout.fragment_device_list) {
            return new app.feature.device.databinding.DeviceDashboardBinding(component, view);
        }
        if (layoutId == R.layout.fragment_device_info) {
            return new com.device.info.databinding.DeviceInfoBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
