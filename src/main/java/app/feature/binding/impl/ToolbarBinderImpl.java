package app.feature.binding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootOnlyBinding;

/**
 * Binding of layout izv, as the mapper app.feature.binding.ViewDataBinderMapper creates it (no other class of the tree binds that layout): the code
 * binds no variable and reads no view of it through the binding, so it holds only the root.
 */
public class ToolbarBinderImpl extends RootOnlyBinding {
    public ToolbarBinderImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
