package app.ui.plan.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.RootOnlyBinding;

/**
 * Binding of layout plan_ui_adapter_detail_style_01, as the mapper app.databinding2.PlanDataBinder creates it (no other class of the tree binds that layout): the code
 * binds no variable and reads no view of it through the binding, so it holds only the root.
 */
public class InfoListBinding extends RootOnlyBinding {
    public InfoListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
