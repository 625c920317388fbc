package app.plan.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

/** Binding of the countdown-finished dialog (layout gf0): its close button. */
public class KnowBinding extends ViewDataBinding {
    public final TextView know;

    public KnowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        know = root.findViewById(R.id.know);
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
