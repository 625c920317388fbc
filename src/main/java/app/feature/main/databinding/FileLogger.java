package app.feature.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootOnlyBinding;

/**
 * Binding of layout kk, as the mapper app.feature.main.DataBinderMapperImpl2 creates it (no other class of the tree binds that layout): the code
 * binds no variable and reads no view of it through the binding, so it holds only the root.
 */
public class FileLogger extends RootOnlyBinding {
    public FileLogger(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
