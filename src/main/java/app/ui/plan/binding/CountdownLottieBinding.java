/*
 * Looks up the plan title text and the countdown view by id once and keeps them as final fields.
 * All ViewDataBinding hooks are empty, so code that uses this binding drives the countdown and the
 * text itself.
 */
package app.ui.plan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;
import com.selradex.planui.weight.CountDownTimerView;

/** Binding of the focus countdown page (layout qpo): the plan title and the countdown digits. */
public class CountdownLottieBinding extends ViewDataBinding {
    public final TextView hintText;
    public final CountDownTimerView countDownView;

    public CountdownLottieBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A missing id leaves the field null; neither lookup is checked.
        hintText = root.findViewById(R.id.hint_text);
        countDownView = root.findViewById(R.id.count_down_view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // There are no variables; every id is refused.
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
