/*
 * Holds the views of layout uikit_card_list as final fields and offers three static entry points.
 * The two inflate overloads and bind all go through the default DataBindingComponent, so the
 * concrete binding registered for that layout is what gets created. A subclass fills the fields
 * through the constructor.
 */
package app.ui.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.almighty.expert.R;

/**
 * Generated-style binding base of the app card list layout: its views by role.
 */
public abstract class CardListBindingBase extends ViewDataBinding {
    public final CardView headerCard;
    public final Button actionButton;
    public final TextView titleText;
    public final ImageView iconView;
    public final CardView infoCard;
    public final CardView pathCard;
    public final TextView subtitleText;
    public final TextView labelText;
    public final ConstraintLayout contentLayout;

    protected CardListBindingBase(Object bindingComponent, View root, int localFieldCount, CardView headerCard, Button actionButton, TextView titleText, ImageView iconView, CardView infoCard, CardView pathCard, TextView subtitleText, TextView labelText, ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerCard = headerCard;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconView = iconView;
        this.infoCard = infoCard;
        this.pathCard = pathCard;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.contentLayout = contentLayout;
    }

    /**
     * inflateInternal creates the binding registered for uikit_card_list; the cast assumes that
     * binding extends this class. With attachToRoot true the view is added to root.
     */
    public static CardListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CardListBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.uikit_card_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so layout params that depend on a parent are not resolved.
     */
    public static CardListBindingBase inflate(LayoutInflater inflater) {
        return (CardListBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.uikit_card_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CardListBindingBase bind(View view) {
        // Binds a view that already exists; the view must be the root of uikit_card_list, or the
        // lookup by layout id does not match.
        return (CardListBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.uikit_card_list);
    }
}
