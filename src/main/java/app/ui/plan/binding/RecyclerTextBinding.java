package app.ui.plan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

/** Binding of this week's plan list (layout pmv): the list, the empty-state view and the plan-manager link. */
public class RecyclerTextBinding extends NoVariableBinding {
    public final RecyclerView itemList;
    public final AppCompatTextView manager;
    public final View noPlan;

    public RecyclerTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        itemList = root.findViewById(R.id.item_list);
        manager = root.findViewById(R.id.manager);
        noPlan = root.findViewById(R.id.no_plan);
    }
}
