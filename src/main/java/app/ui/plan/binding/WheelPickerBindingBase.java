package app.ui.plan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

/** Binding of the focus-time dialog (layout qlm): the minute wheel and its confirm button. */
public abstract class WheelPickerBindingBase extends ViewDataBinding {
    public final TextView action;
    public final WheelView wheelView;

    public WheelPickerBindingBase(Object componentInjector, View root, int localFieldCount,
            TextView action, TextView title, WheelView wheelView) {
        super(componentInjector, root, localFieldCount);
        this.action = action;
        this.wheelView = wheelView;
    }
}
