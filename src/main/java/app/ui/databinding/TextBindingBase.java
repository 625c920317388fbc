/*
 * Abstract base binding that keeps a single text view in a public final field after forwarding
 * parent, root and field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    public final TextView textView;

    public TextBindingBase(Object parent, View root, int localFieldCount, TextView textView) {
        super(parent, root, localFieldCount);
        this.textView = textView;
    }
}
