package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootOnlyBinding;

/**
 * Binding of layout wy4, as the mapper com.jalnenor.LayoutBinderMapper creates it (no other class of the tree binds that layout): the code
 * binds no variable and reads no view of it through the binding, so it holds only the root.
 */
public class AppComponentHolder extends RootOnlyBinding {
    public AppComponentHolder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
