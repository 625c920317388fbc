package app.feature.binding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.feature.expert.databinding.ExpertHeaderBinding;
import app.feature.expert.databinding.FragmentExpertListBinding;

import com.almighty.expert.R;

/**
 * Binding of layout y46, as the mapper app.feature.binding.ViewDataBinderMapper creates it: the expert list
 * (app.feature.ui.count.ExpertListFragment) reads its header and its list.
 */
public class ListItemBinderImpl extends FragmentExpertListBinding {
    public ListItemBinderImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, new ExpertHeaderBinding(bindingComponent, root.findViewById(R.id.expert_header)),
                root.findViewById(R.id.expert_list));
    }
}
