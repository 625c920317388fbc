package app.scenes.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootOnlyBinding;

/**
 * Binding of layout fsg, as the mapper app.scenes.launcher.SceneDataBinderMapper creates it (no other class of the tree
 * binds that layout): the code binds no variable and reads no view of it through the binding, so it holds only the root.
 */
public class FsgBindingImpl extends RootOnlyBinding {
    public FsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
