/*
 * Base binding that stores the charge-detail card's views in public final fields: three row
 * containers, six value labels, a circular progress indicator and its label. A subclass passes the
 * views to the protected constructor, which assigns each argument to the field in the same
 * position. Readers therefore depend on that argument order.
 */
package app.ui.timer.screens.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of the charge-detail card (layouts n4j / oqm): three rows, six value labels, a progress ring and its
 * label. {@link IntParser} finds them in the layout and hands them over in this order.
 */
public abstract class ResultCallback extends ViewDataBinding {
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final TextView firstValue;
    public final TextView secondValue;
    public final TextView thirdValue;
    public final TextView fourthValue;
    public final TextView fifthValue;
    public final TextView sixthValue;
    public final CircularProgressIndicator progressView;
    public final TextView progressText;

    protected ResultCallback(Object bindingComponent, View root, int localFieldCount, LinearLayout firstRow,
            LinearLayout secondRow, LinearLayout thirdRow, TextView firstValue, TextView secondValue,
            TextView thirdValue, TextView fourthValue, TextView fifthValue, TextView sixthValue,
            CircularProgressIndicator progressView, TextView progressText) {
        // The superclass is built first. The views are then stored as given, with no null checks,
        // so a view missing from the layout shows up later as a null field.
        super(bindingComponent, root, localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.progressView = progressView;
        this.progressText = progressText;
    }
}
