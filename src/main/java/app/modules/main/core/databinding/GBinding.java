package app.modules.main.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootOnlyBinding;

/**
 * Binding of layout g, as the mapper app.modules.main.core.KsSplashAgent creates it (no other class of the tree binds that layout): the code
 * binds no variable and reads no view of it through the binding, so it holds only the root.
 */
public class GBinding extends RootOnlyBinding {
    public GBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
