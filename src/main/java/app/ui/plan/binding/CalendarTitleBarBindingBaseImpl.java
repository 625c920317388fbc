/*
 * Finds a plan row's status, time and title views by id and passes them to the base constructor as
 * TextViews. No variables or observable fields exist, so every hook returns false or does nothing.
 */
package app.ui.plan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.almighty.expert.R;

/** Binding of a row of this week's plans (layout oe8): status button, focus time and title; no bound variables. */
public class CalendarTitleBarBindingBaseImpl extends CalendarTitleBarBindingBase {
    public CalendarTitleBarBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        // Each cast to TextView is unchecked until runtime; a view of another type throws
        // ClassCastException, while a missing id passes null.
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.plan_row_status),
                (TextView) root.findViewById(R.id.plan_row_time), (TextView) root.findViewById(R.id.plan_row_title));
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
