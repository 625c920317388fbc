package app.feature.device.dashboard;

import androidx.lifecycle.ViewModelProvider;
import com.almighty.expert.R;
import com.app.device.vm.DeviceTabVm;
import com.base.mvvm.ui.BaseFragment;
import com.base.mvvm.ui.BaseViewModel;
import com.util.log.core.Logger;

public final class DeviceListFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.ajg;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to this fragment, so it gets its own DeviceTabVm and does not share state with
        // the dashboard's activity-scoped one.
        return new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(DeviceTabVm.class);
    }

    @Override
    public void initView() {
    }

    static {
        new Logger().withTag("DeviceDashBoardFragment");
    }
}
