/*
 * Holds the action TextView and the day RecyclerView of a list layout for subclasses.
 */
package app.ui.plan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public final TextView actionView;

    public final RecyclerView dayList;

    /**
     * The last TextView is accepted but not stored, so only actionView and dayList are reachable
     * from the base.
     */
    public RecyclerBindingBase(final Object componentInjector, final View rootView, final int i, final TextView textView, final RecyclerView recyclerView, final TextView textView2) {
        super(componentInjector, rootView, i);
        this.actionView = textView;
        this.dayList = recyclerView;
    }
}
