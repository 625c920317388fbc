/*
 * Creates the countdown-digit binding by finding the four digit views and the separator by id in
 * the inflated layout and passing them to StatisticsBinding. No variables are bound, so each
 * data-binding hook does nothing and reports no pending work.
 */
package app.ui.plan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.almighty.expert.R;

/** Binding of the countdown digits (layout f6e): minutes, separator and seconds; no bound variables. */
public class StatisticsBindingImpl extends StatisticsBinding {
    public StatisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The argument order must match the StatisticsBinding parameters. Swapping two ids here
        // would put the wrong view in a digit field without any error.
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.plan_count_min1),
                (TextView) root.findViewById(R.id.plan_count_min2), (TextView) root.findViewById(R.id.plan_count_separator),
                (TextView) root.findViewById(R.id.plan_count_sec1), (TextView) root.findViewById(R.id.plan_count_sec2));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
