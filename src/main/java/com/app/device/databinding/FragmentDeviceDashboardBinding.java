package com.app.device.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

/** Binding of the device dashboard page with three lists (layout fxd, DeviceDashBoardFragment). */
public final class FragmentDeviceDashboardBinding extends ViewDataBinding {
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
