/*
 * Base binding that receives nine child views from a subclass such as ConstraintScreenBinding and
 * keeps only the container, label, divider and shadow in public final fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView label;
    public final View divider;
    public final View shadow;

    public ItemBindingBase(Object parent, View root, int localFieldCount, View firstView, View secondView,
            View thirdView, View fourthView, ImageView image, LinearLayout container,
            TextView label, View divider, View shadow) {
        super(parent, root, localFieldCount);
        this.container = container;
        this.label = label;
        this.divider = divider;
        this.shadow = shadow;
    }
}
