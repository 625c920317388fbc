/*
 * Abstract base binding that takes a RecyclerView argument but keeps no field, only forwarding
 * parent, root and field count.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBindingBase extends ViewDataBinding {
    public RecyclerOnlyBindingBase(Object parent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(parent, root, localFieldCount);
    }
}
