package app.ui.plan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

import com.almighty.expert.R;
import com.selradex.planui.weight.CountDownTimerView;

/** Binding of the focus countdown page (layout qpo): the plan title and the countdown digits. */
public class CountdownLottieBinding extends NoVariableBinding {
    public final TextView hintText;
    public final CountDownTimerView countDownView;

    public CountdownLottieBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        hintText = root.findViewById(R.id.hint_text);
        countDownView = root.findViewById(R.id.count_down_view);
    }
}
