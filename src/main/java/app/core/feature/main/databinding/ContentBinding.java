/*
 * Wraps the news content screen's root and exposes its loading view and child container. It has no
 * variables or expressions, so every binding hook is a no-op or reports that nothing is pending or
 * handled.
 */
package app.core.feature.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

/**
 * Binding of layout/fragment_content (the news content screen): the loading view and the
 * container the news widget goes into.
 */
public class ContentBinding extends ViewDataBinding {
    public final View loadingView;
    public final FrameLayout childContainer;

    public ContentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.childContainer = root.findViewById(R.id.child_container);
        // Clears the root's tag once the views are found, so unlike the StaticLayoutBinding
        // subclasses, this binding is not left stored on the root.
        root.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
