/*
 * Hosts the progress screen that is inflated from fragment_progress. It shares the activity-scoped
 * TimerBinder with LoadingFragment, starts state observation in initView, and registers a
 * ProgressConsumer so each emitted state is written into this fragment's ProgressViewBinding.
 */
package app.progress.fragment;

import app.base.ui.common.BaseFragment;
import app.base.ui.common.BaseViewModel;

import app.ui.binding.ProgressViewBinding;
import app.ui.timer.fragment.TimerBinder;
import com.strings.codec.text.util.StringCodec;

import runtime.jvm.internal.Preconditions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ProgressFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to the activity, so this is the same TimerBinder instance that
        // other fragments in that activity receive.
        ViewModel create=new ViewModelProvider(requireActivity()).get(TimerBinder.class);
        Preconditions.checkNotNull(create,StringCodec.decode(new byte[]{}, 165));
        return (BaseViewModel) create;
    }

    @Override
    public int getLayoutId() {
        return com.almighty.expert.R.layout.fragment_progress;
    }

    /**
     * The lifecycle and the binding root's context are passed to observeState before the
     * ProgressConsumer is attached to stateList.
     */
    @Override
    public void initView() {
        ((TimerBinder) getViewModel()).observeState(getLifecycle(), ((ProgressViewBinding) getBinding()).getRoot().getContext());

        ((TimerBinder) getViewModel()).stateList.observe(this, new ProgressConsumer(this));
    }

}
