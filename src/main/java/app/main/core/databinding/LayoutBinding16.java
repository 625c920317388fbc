package app.main.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootOnlyBinding;

/**
 * Binding of layout k_u, as the mapper app.module.main.DataBinderMapperImpl2 creates it (no other class of the tree binds that layout): the code
 * binds no variable and reads no view of it through the binding, so it holds only the root.
 */
public class LayoutBinding16 extends RootOnlyBinding {
    public LayoutBinding16(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
