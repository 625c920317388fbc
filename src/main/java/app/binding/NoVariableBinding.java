package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout whose views the code reads through the binding but that has no variable to bind: nothing is
 * ever pending and nothing is executed. The written binding classes of such layouts extend this one.
 */
public class NoVariableBinding extends ViewDataBinding {

    public NoVariableBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
