/*
 * Abstract base that keeps a label item's icon and text views and its CodedLabel. The constructor
 * only forwards the binding arguments to ViewDataBinding, and a subclass implements setLabel;
 * label stays null until assigned.
 */
package app.main.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.feature.main.settings.agreement.CodedLabel;

/**
 * Generated-style binding base of a label item, bound to a CodedLabel variable.
 */
public abstract class LabelItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView labelView;

    protected LabelItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    protected CodedLabel label;

    public abstract void setLabel(CodedLabel label);
}
