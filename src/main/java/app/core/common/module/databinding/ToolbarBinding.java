package app.core.common.module.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding base of a toolbar-only layout.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
