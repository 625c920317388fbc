/*
 * Holds the root view and the three stage label views of the charging-theme layout; a subclass
 * passes them in, and they stay fixed for the life of the binding.
 */
package app.ui.battery.charging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of the charging-theme screen (layout vol): the three charge-stage labels. */
public abstract class FragmentThemeBinding extends ViewDataBinding {
    public final TextView firstLevelText;
    public final TextView secondLevelText;
    public final TextView thirdLevelText;

    protected FragmentThemeBinding(Object bindingComponent, View root, int localFieldCount, TextView firstLevelText,
            TextView secondLevelText, TextView thirdLevelText) {
        // The base ViewDataBinding keeps the component, the root view and the local field count.
        super(bindingComponent, root, localFieldCount);
        this.firstLevelText = firstLevelText;
        this.secondLevelText = secondLevelText;
        this.thirdLevelText = thirdLevelText;
    }
}
