package app.binding.generated.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootOnlyBinding;

/**
 * Binding of layout aof, as the mapper app.binding.generated.main.AppDataBinderMapper creates it (no other class of the tree binds that layout): the code
 * binds no variable and reads no view of it through the binding, so it holds only the root.
 */
public class WelcomeBinder extends RootOnlyBinding {
    public WelcomeBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
