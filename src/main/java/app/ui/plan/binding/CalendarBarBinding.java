/*
 * Looks up the back button and the title by id once. The ViewDataBinding hooks are left empty, so
 * nothing is ever bound, pending or rebuilt. root is also used as the search root, which lets the
 * view of an enclosing layout's bar be passed in.
 */
package app.ui.plan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

/** Binding of the plan pages' title bar: back button and title. */
public class CalendarBarBinding extends ViewDataBinding {
    public final ImageView baseBack;
    public final TextView titleText;

    public CalendarBarBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields, so onFieldChange is never driven.
        super(bindingComponent, root, 0);
        baseBack = root.findViewById(R.id.base_back);
        titleText = root.findViewById(R.id.title_text);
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
        // Always false, so executePendingBindings has nothing to run.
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
