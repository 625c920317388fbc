/*
 * Holds a title TextView and a content LinearLayout that a subclass passes in, as public final
 * fields; i is forwarded to ViewDataBinding as the local field count.
 */
package app.ui.plan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBindingBase extends ViewDataBinding {

    public final TextView titleText;

    public final LinearLayout contentLayout;

    public TitleBarBindingBase(final Object componentInjector, final View rootView, final int i, final TextView textView, final LinearLayout linearLayout) {
        super(componentInjector, rootView, i);
        this.titleText = textView;
        this.contentLayout = linearLayout;
    }
}
