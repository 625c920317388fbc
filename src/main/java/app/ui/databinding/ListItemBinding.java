package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.almighty.expert.R;

import app.binding.RootOnlyBinding;

/**
 * Binding of layout szf, as the mapper app.databinding.layout.LayoutDataBinderMapper creates it: the battery
 * tip page (AdConfigSource) reads its status button and its hint text through it; it binds no variable.
 */
public class ListItemBinding extends RootOnlyBinding {
    public final TextView statusView;
    public final TextView text;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        statusView = root.findViewById(R.id.tip_status);
        text = root.findViewById(R.id.tip_text);
    }
}
