package app.feature.ui.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootOnlyBinding;

/**
 * Binding of layout mis, as the mapper app.feature.ui.main.ActionResult creates it (no other class of the tree binds that layout): the code
 * binds no variable and reads no view of it through the binding, so it holds only the root.
 */
public class LayoutMisBinding extends RootOnlyBinding {
    public LayoutMisBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
