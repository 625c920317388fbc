/*
 * Wraps one weekday cell of the repeat-days dialog. The root view is itself the cell, and a text
 * view inside it is the label. The overridden hooks bind nothing.
 */
package app.ui.plan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.almighty.expert.R;

/** Binding of one weekday of the repeat-days dialog (layout oob, WeekAdapter): the cell and its label. */
public class TitleBarBindingBaseImpl extends TitleBarBindingBase {
    public TitleBarBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        // The root is cast to LinearLayout, so the layout's root must be one; any other root type
        // throws ClassCastException here.
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.plan_week_name), (LinearLayout) root);
        // The layout's tag is cleared, then setRootTag stores this binding on the root so it can
        // be found again from the view.
        root.setTag(null);
        setRootTag(root);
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
