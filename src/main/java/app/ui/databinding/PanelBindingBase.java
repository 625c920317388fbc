/*
 * Abstract base binding whose constructor accepts an icon and two text views but stores none of
 * them, only forwarding parent, root and field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBindingBase extends ViewDataBinding {
    public PanelBindingBase(Object parent, View root, int localFieldCount, ImageView icon, TextView title,
            TextView subtitle) {
        super(parent, root, localFieldCount);
    }
}
