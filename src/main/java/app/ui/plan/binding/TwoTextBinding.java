package app.ui.plan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the leave-early confirmation's binding (ItemDayBinding): its cancel and confirm buttons. The third
 * text view (the message) is accepted but not kept.
 */
public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView cancel;
    public final TextView sure;

    public TwoTextBinding(final Object componentInjector, final View rootView, final int i, final TextView cancel,
                          final TextView sure, final TextView message) {
        super(componentInjector, rootView, i);
        this.cancel = cancel;
        this.sure = sure;
    }
}
