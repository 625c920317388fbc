/*
 * Keeps the five text views of the countdown digits in public final fields, so the countdown view
 * can set each digit on its own. A subclass supplies them in the order: two minute digits,
 * separator, two second digits. Each field is assigned once in the constructor.
 */
package app.ui.plan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the countdown digits (layout f6e, CountDownTimerView): two minute digits, the
 * separator, two second digits.
 */
public abstract class StatisticsBinding extends ViewDataBinding {
    public final TextView min1;
    public final TextView min2;
    /**
     * StatisticsBindingImpl passes the plan_count_separator view here.
     */
    public final TextView totalText;
    public final TextView sec1;
    public final TextView sec2;

    public StatisticsBinding(final Object componentInjector, final View rootView, final int localFieldCount,
            final TextView min1, final TextView min2, final TextView totalText, final TextView sec1,
            final TextView sec2) {
        super(componentInjector, rootView, localFieldCount);
        this.min1 = min1;
        this.min2 = min2;
        this.totalText = totalText;
        this.sec1 = sec1;
        this.sec2 = sec2;
    }
}
