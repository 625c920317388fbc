package app.modules.main.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.client.ui.main.databinding.ActionbarViewBinding;

/**
 * Binding of layout w20, the error layout that the tab page (ecu, {@code ViewPagerTabsBindingImpl}) includes, as the
 * mapper KsSplashAgent creates it: the included layout's root is its error view; it has no variables.
 */
public class W20Binding extends ActionbarViewBinding {
    private long dirtyFlags = -1L;

    public W20Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
