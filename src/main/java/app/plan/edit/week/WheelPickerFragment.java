/*
 * A bottom-anchored, wrap-content dialog for picking a focus length in minutes on a wheel. The
 * wheel is filled from PlanState.minuteTitles and starts at selectMinuteIndex. WheelSelectListener
 * writes each stop into selectMinuteIndex and intervalMillis. Only the confirm button copies
 * intervalMillis into the plan, through FocusTimeUpdater, and then dismisses with result 0.
 * Leaving the dialog any other way keeps the wheel position in PlanState but leaves the plan's
 * focusTime unchanged.
 */
package app.plan.edit.week;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.contrarywind.view.WheelView;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.ui.click.ClickBinder;
import app.ui.dialog.base.BaseBindingDialogFragment;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import app.ui.plan.binding.WheelPickerBindingBase;
import app.plan.edit.PlanState;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WheelPickerFragment extends BaseBindingDialogFragment<WheelPickerBindingBase> {
    /**
     * Resolved on the first getViewModel call rather than in the constructor, because
     * requireActivity only works once the fragment is attached.
     */
    public final Lazy viewModel;
    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }

    public WheelPickerFragment() {
        super(com.almighty.expert.R.layout.qlm);
        // Shares the activity's PlanState
        final class ViewModelInitializer extends Lambda implements Function0 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new ViewModelProvider(requireActivity()).get(PlanState.class);
            }
        }
        this.viewModel = LazyFactory.create(new ViewModelInitializer());
    }

    /**
     * Every call returns the single PlanState held by the Lazy. The first call must happen while
     * the fragment is attached.
     */
    public final PlanState getViewModel() {
        return (PlanState) this.viewModel.getValue();
    }

    @Override
    public void setupViews() {
        WheelPickerBindingBase binding = this.getBinding();
        WheelView wheelView = this.getBinding().wheelView;
        wheelView.setAdapter(new ArrayWheelAdapter<>(this.getViewModel().minuteTitles));
        // Non-cyclic, so the wheel stops at the first and last minute instead of wrapping around.
        wheelView.setCyclic(false);
        wheelView.setItemsVisibleCount(3);
        wheelView.setTextSize(18.0F);
        // Starting from the stored index means reopening the picker shows the last selection.
        wheelView.setCurrentItem(this.getViewModel().selectMinuteIndex);
        wheelView.setOnItemSelectedListener(new WheelSelectListener(this));
        TextView action = this.getBinding().action;
        Intrinsics.checkNotNullExpressionValue(action, "mBinding.action");
        final class ConfirmClickAction extends Lambda implements Function1 {
            ConfirmClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                // The updater reads intervalMillis when it is applied. If the wheel was never
                // moved, the plan gets whatever PlanState already held.
                WheelPickerFragment.this.getViewModel().updatePlan(new FocusTimeUpdater(WheelPickerFragment.this));
                WheelPickerFragment.this.dismissWithResult(0);
                return Unit.INSTANCE;
            }
        }
        ClickBinder.bindClick(action, new ConfirmClickAction());
    }

    // ViewGroup.LayoutParams.WRAP_CONTENT
    @Override
    public int getHeight() {
        return -2;
    }

    // Gravity.BOTTOM
    @Override
    public int getGravity() {
        return 80;
    }
}
