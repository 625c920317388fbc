/*
 * Shows the plan list screen and wires it up in initView once the view exists. The plan DAO's
 * loadRepeats stream goes into the EditViewModel through a WeekFilter. The view model's items
 * reach a RecyclerView through PlanListObserver, and taps on the manager text open the plan detail
 * route. The adapter comes from a kotlin Lazy, so the RecyclerView, PlanListObserver and the item
 * action listener all get the same instance.
 */
package app.calendar.plan.ui;

import app.base.mvvm.click.ClickBinder;
import app.base.core.ui.BaseFragment;
import app.base.core.ui.BaseViewModel;
import app.calendar.plan.support.PlanDaoProvider;
import app.ui.plan.binding.RecyclerTextBinding;
import app.plan.ui.adapter.TaskStatusAdapter;
import app.plan.edit.EditViewModel;
import app.plan.edit.WeekFilter;
import app.common.tools.util.ext.core.LazyFactory;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.almighty.expert.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class PlanListFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Built from StatusCallback, so the TaskStatusAdapter is created on the first getAdapter call,
     * normally from initView.
     */
    public final Lazy adapterLazy;
    private static final int rootLayout = R.layout.pmv;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlanListFragment() {
        this.adapterLazy = LazyFactory.create(StatusCallback.INSTANCE);
    }

    public final TaskStatusAdapter getAdapter() {
        return (TaskStatusAdapter) this.adapterLazy.getValue();
    }

    /**
     * Observers use getViewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again on the next initView instead of piling up on the fragment's longer
     * lifecycle.
     */
    @Override
    public void initView() {
        // The cast relies on createViewModel returning an EditViewModel; changing one without the
        // other fails here with ClassCastException.
        EditViewModel planVm = (EditViewModel) getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        Objects.requireNonNull(planVm);
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "lifecycleOwner");
        PlanDaoProvider planDaoProvider = PlanDaoProvider.INSTANCE;
        // Each new value of loadRepeats is handed to a WeekFilter that holds planVm.
        PlanDaoProvider.getPlanDao().loadRepeats().observe(viewLifecycleOwner, new WeekFilter(planVm));
        RecyclerTextBinding recyclerTextBinding = (RecyclerTextBinding) getBinding();
        RecyclerTextBinding recyclerTextBinding2 = recyclerTextBinding;
        recyclerTextBinding2.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The layout manager is set first, because a RecyclerView without one lays out no items.
        recyclerTextBinding2.itemList.setAdapter(getAdapter());
        AppCompatTextView managerText = recyclerTextBinding2.manager;
        Intrinsics.checkNotNullExpressionValue(managerText, "manager");
        // Opens the plan detail page when the manager entry is tapped.
        final class ManagerClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                FragmentActivity requireActivity = PlanListFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                LazyFactory.navigate(requireActivity, "/calendar_plan_detail_style_01/component/fragment");
                return Unit.INSTANCE;
            }

            public ManagerClickAction() {
                // Arity 1 matches Function1: the tapped View is the single argument.
                super(1);
            }
        }
        // ClickBinder invokes the action with the tapped view, which the action only checks for
        // null.
        ClickBinder.bind(managerText, new ManagerClickAction());
        ((EditViewModel) getViewModel()).items.observe(getViewLifecycleOwner(), new PlanListObserver(recyclerTextBinding, this));
        getAdapter().itemActionListener = new ListObserver(this);
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoping ViewModelProvider to this fragment keeps one EditViewModel per fragment,
        // retained across configuration changes and cleared when the fragment is finally
        // destroyed.
        ViewModel viewModel = new ViewModelProvider(this).get(EditViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[PlanVm::class.java]");
        return (EditViewModel) viewModel;
    }

    @Override
    public int getLayoutId() {
        return rootLayout;
    }
}
