package app.module.plan.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootOnlyBinding;

/**
 * Binding of layout plan_ui_layout_count_down_timer, as the mapper app.databinding2.PlanDataBinder creates it (no other class of the tree binds that layout): the code
 * binds no variable and reads no view of it through the binding, so it holds only the root.
 */
public class CountDownTimerLayoutBinding extends RootOnlyBinding {
    public CountDownTimerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
