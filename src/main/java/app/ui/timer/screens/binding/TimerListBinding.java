package app.ui.timer.screens.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the charging-timer list page (layout ka9): the back button and the list. */
public abstract class TimerListBinding extends ViewDataBinding {
    public final ImageView backView;
    public final RecyclerView recyclerView;

    protected TimerListBinding(Object bindingComponent, View root, int localFieldCount, ImageView backView,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.backView = backView;
        this.recyclerView = recyclerView;
    }
}
