package app.feature.expert.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RootOnlyBinding;

/** Binding of the expert list page (layout y46): the header and the list. */
public abstract class FragmentExpertListBinding extends RootOnlyBinding {
    public final ExpertHeaderBinding header;
    public final RecyclerView recyclerView;

    protected FragmentExpertListBinding(DataBindingComponent bindingComponent, View root,
            ExpertHeaderBinding header, RecyclerView recyclerView) {
        super(bindingComponent, root);
        this.header = header;
        this.recyclerView = recyclerView;
    }
}
