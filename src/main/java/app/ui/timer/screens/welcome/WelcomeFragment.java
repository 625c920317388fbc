/*
 * Welcome page that only supplies its layout id and a TimerViewModel scoped to this fragment;
 * initView is empty, so no listeners or adapters are attached to the go7 layout's views.
 */
package app.ui.timer.screens.welcome;

import app.base.mvvm.page.BaseFragment;
import app.base.mvvm.page.BaseViewModel;
import app.ui.timer.screens.shared.viewmodel.TimerViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class WelcomeFragment extends BaseFragment {

    @Override
    public BaseViewModel createViewModel() {
        ViewModel viewModel = new ViewModelProvider(this).get(TimerViewModel.class);
        return (TimerViewModel)viewModel;
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return com.almighty.expert.R.layout.go7;
    }
}
