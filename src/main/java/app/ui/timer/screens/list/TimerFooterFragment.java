/*
 * Footer page whose layout exposes a title TextView through BaseBindingFragment; initView binds
 * that view's clicks to the shared ContextClickAction, and createViewModel supplies a
 * TimerViewModel scoped to this fragment.
 */
package app.ui.timer.screens.list;

import app.base.mvvm.click.ClickBinder;
import app.base.mvvm.page.BaseFragment;
import app.base.mvvm.page.BaseViewModel;
import app.ui.timer.screens.binding.BaseBindingFragment;
import app.ui.timer.screens.shared.viewmodel.TimerViewModel;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

public final class TimerFooterFragment extends BaseFragment {
    @Override
    public BaseViewModel createViewModel() {
        return (TimerViewModel) (new ViewModelProvider(this)).get(TimerViewModel.class);
    }

    @Override
    public void initView() {
        // getBinding() must return a BaseBindingFragment subclass here, or the cast throws
        // ClassCastException.
        final TextView olderButton = ((BaseBindingFragment) getBinding()).titleView;
        ClickBinder.bind(olderButton, ContextClickAction.INSTANCE);
    }

    @Override
    public int getLayoutId() {
        return com.almighty.expert.R.layout.ubd;
    }

}
