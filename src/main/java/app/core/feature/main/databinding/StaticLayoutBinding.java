package app.core.feature.main.databinding;

import android.view.View;

import app.binding.NoVariableBinding;

/**
 * Base of the feed's layout bindings that hold views only (no variables, no expressions): the
 * binding is kept as the root's tag, so DataBindingUtil.bind finds it again.
 */
public abstract class StaticLayoutBinding extends NoVariableBinding {

    protected StaticLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
