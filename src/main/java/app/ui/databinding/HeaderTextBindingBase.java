package app.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding base of a card showing one level text.
 */
public abstract class HeaderTextBindingBase extends ViewDataBinding {
    public final TextView levelText;

    protected HeaderTextBindingBase(Object bindingComponent, View root, int localFieldCount, TextView levelText) {
        super(bindingComponent, root, localFieldCount);
        this.levelText = levelText;
    }
}
