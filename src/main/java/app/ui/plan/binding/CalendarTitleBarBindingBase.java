/*
 * Holds the three TextViews a subclass passes in, as public final fields.
 */
package app.ui.plan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CalendarTitleBarBindingBase extends ViewDataBinding {

    public final TextView weekdayView;

    public final TextView titleView;

    public final TextView dateView;

    /**
     * The TextViews are stored in argument order as weekday, title and date; i goes to
     * ViewDataBinding as the local field count.
     */
    public CalendarTitleBarBindingBase(final Object componentInjector, final View rootView, final int i, final TextView textView, final TextView textView2, final TextView textView3) {
        super(componentInjector, rootView, i);
        this.weekdayView = textView;
        this.titleView = textView2;
        this.dateView = textView3;
    }
}
