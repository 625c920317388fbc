package core.ui.widget.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

import app.core.common.module.databinding.ToolbarBindingImpl;

import com.almighty.expert.R;

/** Binding of the toolbar host layout (R.layout.upg): the app bar with its toolbar, and the page container. */
public class ToolbarBinding extends NoVariableBinding {
    public final app.core.common.module.databinding.ToolbarBinding appBar;
    public final FrameLayout root;

    public ToolbarBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        appBar = new ToolbarBindingImpl(bindingComponent, view.findViewById(R.id.ls6));
        root = view.findViewById(R.id.toolbar_container);
    }
}
