/*
 * Base binding that holds the included bar's error view; the subclass finds that view and passes
 * it in.
 */
package app.client.ui.main.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding base of the included error/action bar layout.
 */
public abstract class ActionbarViewBinding extends ViewDataBinding {
    public final View errorView;

    protected ActionbarViewBinding(Object bindingComponent, View root, int localFieldCount, View errorView) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
    }
}
