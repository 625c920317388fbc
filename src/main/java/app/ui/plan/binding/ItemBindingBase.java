/*
 * Holds the title, subtitle and hint TextViews of an item layout for subclasses.
 */
package app.ui.plan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView hintText;

    /**
     * Only the third to fifth TextViews are kept, as title, subtitle and hint; the first two are
     * accepted and dropped.
     */
    public ItemBindingBase(final Object componentInjector, final View rootView, final int i, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5) {
        super(componentInjector, rootView, i);
        this.titleText = textView3;
        this.subtitleText = textView4;
        this.hintText = textView5;
    }
}
