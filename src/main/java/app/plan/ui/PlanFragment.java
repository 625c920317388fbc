/*
 * Hosts the plan screen inside the shared BaseFragment flow. The fragment inflates layout u0s and
 * gets its PlanViewModel scoped to itself. When asked for child content, it resolves a
 * RouteProvider through a lazy lookup and places the fragment it creates into container t80.
 */
package app.plan.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.core.mvvm.BaseFragment;
import app.base.core.ui.BaseViewModel;
import app.common.router.core.ext.util.LazyFactory;
import app.calendar.router.api.RouteProvider;

import com.almighty.expert.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PlanFragment extends BaseFragment {
    /**
     * Resolved on first getValue and then cached, so the route lookup in PlanViewModelProvider
     * runs at most once per fragment instance.
     */
    public final Lazy viewModelProvider = LazyFactory.lazy(PlanViewModelProvider.INSTANCE);

    // Puts the fragment supplied by the plan component into the child container.
    @Override
    public void loadChildContent() {
        RouteProvider provider = (RouteProvider) this.viewModelProvider.getValue();
        // If no provider is registered for the route, null is passed on to replaceFragment.
        Fragment fragment = provider == null ? null : provider.createFragment(1001);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        LazyFactory.replaceFragment(childFragmentManager, R.id.t80, fragment);
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoping the ViewModelProvider to this fragment returns the same PlanViewModel across
        // configuration changes until the fragment is finally destroyed.
        ViewModel viewModel = new ViewModelProvider(this).get(PlanViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[HomeVm::class.java]");
        return (PlanViewModel) viewModel;
    }

    @Override
    public int getLayoutRes() {
        // The same layout id that PlanDataBinderMapper registers, so the runtime binds it through
        // that mapper.
        return R.layout.u0s;
    }
}
