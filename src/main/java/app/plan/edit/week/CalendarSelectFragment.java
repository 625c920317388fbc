/*
 * Shows a dialog with a three-column grid of PlanWeekEntity items from the activity-scoped
 * PlanState, and on confirm updates the plan if any entry is selected. The adapter and PlanState
 * are both created lazily on first use. setupViews wires the grid, a toggle listener and the
 * confirm click, and that click filters the same weekSelectList the grid was filled with.
 */
package app.plan.edit.week;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.plan.entity.PlanWeekEntity;
import app.ui.plan.binding.RecyclerBindingBase;
import app.plan.edit.PlanState;
import app.plan.ui.adapter.WeekAdapter;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.ui.dialog.base.BaseBindingDialogFragment;
import app.coroutine.timer.ToastKt;
import app.core.ui.click.ClickBinder;

import com.almighty.expert.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalendarSelectFragment extends BaseBindingDialogFragment<RecyclerBindingBase> {

    public static final int INITIAL_INDEX = 0;
    /**
     * Lazily holds the WeekAdapter that ViewModelInitializer builds, and getDayAdapter casts its
     * value.
     */
    public final Lazy dayViewModel = LazyFactory.create(ViewModelInitializer.INSTANCE);
    /**
     * Resolves PlanState through the hosting activity's ViewModelProvider, so it is the same
     * instance other fragments of that activity get; the fragment must be attached when this is
     * first read.
     */
    public final Lazy sharedViewModel = LazyFactory.create(new PlanStateFactory());

    public CalendarSelectFragment() {
        super(R.layout.u2i);
    }

    public static final PlanState getSharedViewModel(final CalendarSelectFragment calendarSelectFragment) {
        return (PlanState) calendarSelectFragment.sharedViewModel.getValue();
    }

    @Override
    public void setupViews() {
        final RecyclerBindingBase binding = getBinding();
        binding.dayList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.dayList.setAdapter(getDayAdapter());
        // The grid is filled from the shared weekSelectList, the same list the confirm click
        // filters.
        getDayAdapter().setNewData((java.util.List) ((PlanState) this.sharedViewModel.getValue()).weekSelectList);

        final RecyclerView.ItemAnimator itemAnimator = binding.dayList.getItemAnimator();
        // The list may have no animator; when it has one, a zero change duration redraws changed
        // items without the default change animation.
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0L);
        }

        getDayAdapter().toggleListener = WeekToggleListener.INSTANCE;
        ClickBinder.bindClick(binding.actionView, it -> {
            final Iterable iterable = getSharedViewModel(CalendarSelectFragment.this).weekSelectList;
            final Collection<Object> collection = new ArrayList<>();
            for (final Object next : iterable) {
                if (((PlanWeekEntity) next).isSelected) {
                    collection.add(next);
                }
            }
            // Only the count of selected entries matters: with at least one selected the plan is
            // updated and the dialog closes, otherwise a toast is shown and the dialog stays open.
            if (!collection.isEmpty()) {
                getSharedViewModel(CalendarSelectFragment.this).updatePlan(new CheckedNamesAction(CalendarSelectFragment.this));
                CalendarSelectFragment.this.dismissWithResult(0);
            } else {
                ToastKt.showToast("请至少选择一天");
            }
            return Unit.INSTANCE;
        });
    }

    public final WeekAdapter getDayAdapter() {
        return (WeekAdapter) dayViewModel.getValue();
    }

    @Override
    public int getHeight() {
        return -2;
    }

    @Override
    public int getGravity() {
        return 80;
    }

    final class PlanStateFactory extends Lambda implements Function0 {
        PlanStateFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (PlanState) new ViewModelProvider(CalendarSelectFragment.this.requireActivity()).get(PlanState.class);
        }

    }
}
