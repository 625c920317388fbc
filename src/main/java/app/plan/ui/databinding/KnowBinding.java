package app.plan.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

import com.almighty.expert.R;

/** Binding of the countdown-finished dialog (layout gf0): its close button. */
public class KnowBinding extends NoVariableBinding {
    public final TextView know;

    public KnowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        know = root.findViewById(R.id.know);
    }
}
