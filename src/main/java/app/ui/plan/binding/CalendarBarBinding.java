package app.ui.plan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

import com.almighty.expert.R;

/** Binding of the plan pages' title bar: back button and title. */
public class CalendarBarBinding extends NoVariableBinding {
    public final ImageView baseBack;
    public final TextView titleText;

    public CalendarBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        baseBack = root.findViewById(R.id.base_back);
        titleText = root.findViewById(R.id.title_text);
    }
}
