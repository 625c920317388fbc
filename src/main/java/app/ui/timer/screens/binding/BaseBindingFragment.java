/*
 * Abstract data-binding base that keeps the one TextView a layout exposes and passes the other
 * constructor arguments straight to ViewDataBinding's constructor.
 */
package app.ui.timer.screens.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingFragment extends ViewDataBinding {

    public final TextView titleView;

    public BaseBindingFragment(Object bindingComponent, View rootView, int localFieldCount,
      TextView titleView) {
        super(bindingComponent, rootView, localFieldCount);
        this.titleView = titleView;
    }

}
