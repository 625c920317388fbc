/*
 * Runs the battery screen. It inflates its layout and shares an activity-scoped TimerBinder. Once
 * the view exists, it starts battery observation and attaches a TabAlphaUpdater to the view
 * model's stateList.
 */
package app.settings.theme;

import app.base.ui.mvvm.BaseFragment;
import app.base.ui.mvvm.BaseObserver;

import android.content.Context;

import app.ui.battery.screen.databinding.AdInfo;
import app.ui.timer.fragment.TimerBinder;

import com.almighty.expert.R;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class TimerFragment extends BaseFragment {

    public static final int defaultIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.rzt;
    }

    @Override
    public void onViewCreated() {
        // observeState acts only on its first call for this view model, while a new
        // TabAlphaUpdater is attached on every call here, with this fragment as its lifecycle
        // owner.
        TimerBinder viewModel = (TimerBinder) getViewModel();
        Lifecycle lifecycle = getLifecycle();
        Context context = ((AdInfo) getBinding()).getRoot().getContext();
        viewModel.observeState(lifecycle, context);
        ((TimerBinder) getViewModel()).stateList.observe(this, new TabAlphaUpdater(this));
    }

    @Override
    public BaseObserver createViewModel() {
        // Keying the provider to the activity gives every fragment in that activity the same
        // TimerBinder and stateList.
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(TimerBinder.class);
        return (TimerBinder) viewModel;
    }
}
