/*
 * Holds a card item's six views as public final fields that a subclass fills through this
 * constructor. The base adds no behaviour, so variable binding and rebinding stay with the
 * subclass. The constructor passes localFieldCount up to ViewDataBinding and stores each view
 * unchanged.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding base of a card item: card, two images, three texts.
 */
public abstract class CardBindingBase extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final TextView titleText;
    public final TextView descText;
    public final TextView valueText;

    /**
     * The arguments must come in field order: card, icon, badge, then title, description and value
     * texts.
     */
    protected CardBindingBase(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView iconView, ImageView badgeView, TextView titleText, TextView descText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.descText = descText;
        this.valueText = valueText;
    }
}
