/*
 * Exposes the layout's single RecyclerView as a final field set once by the constructor; rebinding
 * and variables are left to the subclass.
 */
package app.ui.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Generated-style binding base of a layout holding one list.
 */
public abstract class RecyclerLayoutBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
