/*
 * Supplies a layout id and a DeviceTabVm to its base fragment and sets up no views of its own.
 */
package app.feature.device.dashboard;

import androidx.lifecycle.ViewModelProvider;
import com.almighty.expert.R;
import app.feature.device.viewmodel.DeviceTabVm;
import app.base.ui.mvvm.BaseFragment;
import app.base.ui.mvvm.BaseViewModel;
import app.log.core.internal.impl.logging.Logger;

public final class DeviceListFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.ajg;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to this fragment rather than its activity, so the instance lives and is cleared
        // with this fragment.
        return new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(DeviceTabVm.class);
    }

    @Override
    public void initView() {
    }

    static {
        Logger.withTag("DeviceDashBoardFragment");
    }
}
