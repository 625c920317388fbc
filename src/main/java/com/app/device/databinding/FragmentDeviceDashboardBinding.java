package com.app.device.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

/** Binding of the device dashboard page with three lists (layout fxd, DeviceDashBoardFragment). */
public final class FragmentDeviceDashboardBinding extends NoVariableBinding {
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;

    public FragmentDeviceDashboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        firstList = root.findViewById(R.id.dash_hw_first_list);
        secondList = root.findViewById(R.id.dash_hw_second_list);
        thirdList = root.findViewById(R.id.dash_hw_third_list);
        setRootTag(root);
    }
}
