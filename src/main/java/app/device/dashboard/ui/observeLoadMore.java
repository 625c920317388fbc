package app.device.dashboard.ui;

import androidx.lifecycle.ViewModel;

import com.almighty.expert.R;

import app.base.ui.mvvm.BaseFragment;

/**
 * Device dashboard page of route group kcpjy, under the name the table's import gives it. Only its route table
 * names it (under a hidden path), so it holds just what a fragment route needs: a {@link BaseFragment}, as its
 * siblings in the table, that ARouter can create. It binds no views and reads no view model.
 */
public final class observeLoadMore extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.device_route_page;
    }

    @Override
    public ViewModel createViewModel() {
        return null;
    }
}
