package app.core.feature.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the feed's layout bindings that hold views only (no variables, no expressions): the
 * binding is kept as the root's tag, so DataBindingUtil.bind finds it again.
 */
public abstract class StaticLayoutBinding extends ViewDataBinding {

    protected StaticLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
