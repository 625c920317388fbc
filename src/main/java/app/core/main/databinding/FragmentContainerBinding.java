package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almighty.expert.R;

/**
 * Binding of layout fragment_container, the host of a screen loaded by name (BindingViewModelFragment): the
 * container the screen goes into, the content area, and the loading panel with its progress and message.
 * The layout binds no variables.
 */
public final class FragmentContainerBinding extends androidx.databinding.ViewDataBinding {
    public final View container;
    public final View contentView;
    public final View loadingView;
    public final View progressBar;
    public final TextView messageView;

    public FragmentContainerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.container);
        contentView = root.findViewById(R.id.content_view);
        loadingView = root.findViewById(R.id.loading_view);
        progressBar = root.findViewById(R.id.progress_bar);
        messageView = root.findViewById(R.id.message_view);
        setRootTag(root);
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentContainerBinding(null, inflater.inflate(R.layout.fragment_container, parent, attachToParent));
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
