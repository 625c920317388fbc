/*
 * Builds the plan-manager row binding by finding five text views by id in the inflated row and
 * passing them to ItemBindingBase in the constructor's parameter order. No variables are bound, so
 * each overridden data-binding hook does nothing or reports nothing pending.
 */
package app.ui.plan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.almighty.expert.R;

/** Binding of a plan manager row (layout hu2): title, focus time and repeat days; no bound variables. */
public class ItemBindingBaseImpl extends ItemBindingBase {
    public ItemBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.wey), (TextView) root.findViewById(R.id.m0w),
                (TextView) root.findViewById(R.id.plan_item_repeat), (TextView) root.findViewById(R.id.plan_item_time),
                (TextView) root.findViewById(R.id.plan_item_title));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the data-binding runtime that no variable id is recognised, so any
        // value set on this binding is ignored.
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
