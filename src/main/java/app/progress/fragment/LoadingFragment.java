/*
 * Hosts the loading screen that is inflated from fragment_loading. It fetches TimerBinder scoped
 * to the hosting activity, so every fragment of that activity shares one instance. In initView it
 * starts state observation on that view model and attaches a LoadingConsumer that writes each
 * state into this fragment's binding.
 */
package app.progress.fragment;

import app.base.ui.common.BaseFragment;
import app.base.ui.common.BaseViewModel;

import app.feature.monitor.screen.binding.LoadingViewBinding;
import app.ui.timer.fragment.TimerBinder;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class LoadingFragment extends BaseFragment{

    public static final int DEFAULT_INDEX = 0;

    @Override
    public BaseViewModel createViewModel() {
        // Asking the activity's ViewModelProvider means ProgressFragment in the same activity
        // receives this same TimerBinder.
        ViewModel create=new ViewModelProvider(requireActivity()).get(TimerBinder.class);
        Preconditions.checkNotNull(create,StringDecoder.decode(new byte[]{}, 159));
        return (BaseViewModel) create;
    }

    @Override
    public int getLayoutId() {
        return com.almighty.expert.R.layout.fragment_loading;
    }

    /**
     * observeState receives this fragment's lifecycle and the binding root's context first, and
     * only then is the consumer registered on stateList.
     */
    @Override
    public void initView() {
        ((TimerBinder)getViewModel()).observeState(getLifecycle(), ((LoadingViewBinding) getBinding()).getRoot().getContext());
        ((TimerBinder)getViewModel()).stateList.observe(this, new LoadingConsumer(this));
    }

}
