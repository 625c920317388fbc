package app.feature.ui.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootOnlyBinding;

/**
 * Binding of layout d70, as the mapper app.feature.ui.main.ActionResult creates it (no other class of the tree binds that layout): the code
 * binds no variable and reads no view of it through the binding, so it holds only the root.
 */
public class LayoutD70Binding extends RootOnlyBinding {
    public LayoutD70Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
