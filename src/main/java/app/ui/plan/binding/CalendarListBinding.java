package app.ui.plan.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

/** Binding of the plan manager page (layout zth): title bar, plan list, empty-state view and add button. */
public class CalendarListBinding extends NoVariableBinding {
    public final CalendarBarBinding calendarBar;
    public final RecyclerView recyclerView;
    public final View noPlan;
    public final LinearLayout addPlan;

    public CalendarListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        calendarBar = new CalendarBarBinding(bindingComponent, root.findViewById(R.id.calendar_bar));
        recyclerView = root.findViewById(R.id.recycler_view);
        noPlan = root.findViewById(R.id.no_plan);
        addPlan = root.findViewById(R.id.add_plan);
    }
}
