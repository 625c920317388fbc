package app.feature.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.RootOnlyBinding;

import com.almighty.expert.R;

/** Binding of the expert list's header: its title and its back button. */
public class ExpertHeaderBinding extends RootOnlyBinding {
    public final TextView title;
    public final ImageView backButton;

    public ExpertHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.title = root.findViewById(R.id.expert_title);
        this.backButton = root.findViewById(R.id.expert_back);
    }
}
