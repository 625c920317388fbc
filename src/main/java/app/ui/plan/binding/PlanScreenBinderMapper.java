/*
 * Maps layout ids to the binding classes the data-binding runtime constructs for the plan screens.
 * getDataBinder compares the id against each known layout and builds the matching binding around
 * the inflated view. The array overload accepts only single-root layouts and delegates to it.
 * getLayoutId turns a root tag of the form "layout/<name>_0" back into a layout id, and
 * convertBrIdToString names only variable id 0.
 */
package app.ui.plan.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

/**
 * Binds the plan screens' layouts to their bindings: plan list (pmv), plan manager (zth), their rows (oe8, hu2),
 * focus countdown (qpo) with its digits (f6e), leave-early confirmation (jw9) and countdown-finished dialog (gf0),
 * plan create/edit form (q1a) with its title bar (o1u), focus-time wheel (qlm) and repeat-days dialog (u2i)
 * with its weekday cells (oob).
 */
public class PlanScreenBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each branch builds a new binding whose constructor does the view lookups, so the view
        // must be the root inflated from that same layout.
        if (layoutId == R.layout.pmv) {
            return new RecyclerTextBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.zth) {
            return new CalendarListBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.hu2) {
            return new ItemBindingBaseImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.oe8) {
            return new CalendarTitleBarBindingBaseImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.qpo) {
            return new CountdownLottieBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.f6e) {
            return new StatisticsBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.jw9) {
            return new ItemDayBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.gf0) {
            return new app.plan.ui.databinding.KnowBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.q1a) {
            return new CalendarFragmentBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.o1u) {
            return new app.plan.common.binding.CalendarViewTitlebarBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.qlm) {
            return new WheelPickerBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.u2i) {
            return new DayListBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.oob) {
            return new TitleBarBindingBaseImpl(bindingComponent, view);
        }
        // Unknown layout ids yield null rather than throwing, so callers must handle a missing
        // binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Several root views are not handled. A null array, or any length other than one, gives
        // null; a single view is treated like the single-view overload.
        return views == null || views.length != 1 ? null : getDataBinder(bindingComponent, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Only six of the thirteen layouts above are recognised from a tag. For example,
        // "layout/hu2_0" gives R.layout.hu2, while "layout/q1a_0" or a null tag falls through to
        // 0.
        if ("layout/oob_0".equals(tag)) {
            return R.layout.oob;
        }
        if ("layout/pmv_0".equals(tag)) {
            return R.layout.pmv;
        }
        if ("layout/zth_0".equals(tag)) {
            return R.layout.zth;
        }
        if ("layout/hu2_0".equals(tag)) {
            return R.layout.hu2;
        }
        if ("layout/oe8_0".equals(tag)) {
            return R.layout.oe8;
        }
        if ("layout/f6e_0".equals(tag)) {
            return R.layout.f6e;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Id 0 is the data-binding catch-all id, named "_all". Any other id gives null because
        // these bindings declare no variables.
        return id == 0 ? "_all" : null;
    }
}
