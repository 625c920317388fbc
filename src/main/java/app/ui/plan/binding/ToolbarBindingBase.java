package app.ui.plan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of {@link ToolbarBinding} (the plan-finished dialog layout): no view of it is read by the app's code. */
public abstract class ToolbarBindingBase extends ViewDataBinding {
    public ToolbarBindingBase(Object componentInjector, View root, int localFieldCount,
            ImageView image, TextView text, TextView text2, View view) {
        super(componentInjector, root, localFieldCount);
    }
}
