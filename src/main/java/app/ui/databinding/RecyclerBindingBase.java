/*
 * Abstract base binding that keeps a RecyclerView and a text view in public final fields;
 * RecyclerPanelBinding fills them from slots 1 and 2 of its mapped views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public RecyclerBindingBase(Object parent, View root, int localFieldCount, RecyclerView recyclerView,
            TextView emptyText) {
        super(parent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
