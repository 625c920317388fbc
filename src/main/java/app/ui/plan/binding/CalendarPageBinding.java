package app.ui.plan.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootOnlyBinding;

/**
 * Binding of layout plan_ui_fragment_detail_style_01, as the mapper app.databinding2.PlanDataBinder creates it (no other class of the tree binds that layout): the code
 * binds no variable and reads no view of it through the binding, so it holds only the root.
 */
public class CalendarPageBinding extends RootOnlyBinding {
    public CalendarPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
