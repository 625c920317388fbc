package app.device.dashboard.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

import app.binding.NoVariableBinding;

/**
 * Data-binding mapper of the device pages in this package ({@link DeviceSettingsFragment}, {@link observeLoadMore}):
 * their layout device_route_page binds no views and no variables.
 */
public class DevicePagesBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return layoutId == R.layout.device_route_page ? new NoVariableBinding(component, view, 0) : null;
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
