/*
 * Binding base for a layout whose one bound view is a toolbar. The static inflate goes through
 * DataBindingUtil, and the subclass passes in the toolbar it finds, which is kept in a public
 * final field.
 */
package app.core.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding base of a toolbar-only layout.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    /** Inflates the toolbar layout (R.layout.eji) and binds it. */
    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to DataBindingUtil, so with true the root is added to
        // parent at once.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.almighty.expert.R.layout.eji, parent, attachToParent);
    }

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
