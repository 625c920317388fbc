/*
 * Base binding of a power-saving mode row: keeps the row's five views as final fields so callers
 * reach them without lookups, while the subclass that builds it finds the views and supplies them.
 */
package app.battery.save.control.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of one power-saving mode row: icon, title, description, badge and selection mark. */
public abstract class ItemSaveModeBinding extends ViewDataBinding {
    public final View badgeView;
    public final TextView descriptionView;
    public final ImageView iconView;
    public final ImageView selectIcon;
    public final TextView titleView;

    protected ItemSaveModeBinding(Object bindingComponent, View root, int localFieldCount, View badgeView,
            TextView descriptionView, ImageView iconView, ImageView selectIcon, TextView titleView) {
        // localFieldCount goes straight to ViewDataBinding; the views are stored exactly as
        // passed.
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.selectIcon = selectIcon;
        this.titleView = titleView;
    }
}
