/*
 * Shows the plan management screen, backed by a PlanEditor view model. initView sets the bar title
 * and attaches a lazily made DayPlanAdapter. It binds the back button to finishing the activity,
 * the add row to opening an empty plan for editing, and item clicks to PlanDeleteListener. It then
 * observes the DAO's repeat list through DetailListObserver. saveAndEdit is the shared way into
 * the edit route: it stores the entity, then navigates.
 */
package app.calendar.plan.ui.detail;

import app.base.mvvm.click.ClickBinder;
import app.base.core.ui.BaseFragment;
import app.base.core.ui.BaseViewModel;
import app.calendar.plan.support.PlanDaoProvider;
import app.plan.entity.PlanEditEntity;
import app.ui.plan.binding.CalendarListBinding;
import app.plan.ui.adapter.DayPlanAdapter;
import app.plan.edit.PlanEditor;
import app.common.tools.util.ext.core.LazyFactory;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.almighty.expert.R;
import com.component.tools.utils.DataTransportUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PlanDetailFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    private static final int rootLayout = R.layout.zth;
    /**
     * getAdapter returns this one adapter to the RecyclerView, the item click wiring and
     * DetailListObserver.
     */
    public final Lazy adapterLazy = LazyFactory.create(AdapterFactory.INSTANCE);

    static {
        DEFAULT_VALUE = 0;
    }

    public final DayPlanAdapter getAdapter() {
        return (DayPlanAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void initView() {
        CalendarListBinding calendarListBinding = (CalendarListBinding) getBinding();
        CalendarListBinding calendarListBinding2 = calendarListBinding;
        calendarListBinding2.calendarBar.titleText.setText("计划管理");
        calendarListBinding2.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        calendarListBinding2.recyclerView.setAdapter(getAdapter());
        ImageView imageView = ((CalendarListBinding) getBinding()).calendarBar.baseBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.calendarBar.baseBack");
        ClickBinder.bind(imageView, new DetailBackClickListener(this));
        // The listener goes on the same adapter instance the RecyclerView holds, since both come
        // from getAdapter.
        getAdapter().itemClickListener = new PlanDeleteListener(this);
        LinearLayout linearLayout = ((CalendarListBinding) getBinding()).addPlan;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.addPlan");
        ClickBinder.bind(linearLayout, new DetailAddClickListener(this));
        PlanDaoProvider planDaoProvider = PlanDaoProvider.INSTANCE;
        PlanDaoProvider.getPlanDao().loadRepeats().observe(getViewLifecycleOwner(), new DetailListObserver(this));
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to this fragment through ViewModelProvider(this), so the PlanEditor survives
        // configuration changes while the fragment lives.
        ViewModel viewModel = new ViewModelProvider(this).get(PlanEditor.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[DetailVm::class.java]");
        return (PlanEditor) viewModel;
    }

    @Override
    public int getLayoutId() {
        return rootLayout;
    }

    /* Hands the entity over to the edit page and opens it. */
    public final void saveAndEdit(PlanEditEntity planEditEntity) {
        // The entity is stored first, under key_edit_model, so it is already in place when the
        // edit route opens below.
        DataTransportUtils.Companion.getInstance().put("key_edit_model", planEditEntity);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        LazyFactory.navigate(requireActivity, "/calendar_plan_edit_style_01/component/fragment");
    }
}
