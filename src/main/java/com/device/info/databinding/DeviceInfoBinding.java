package com.device.info.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;
import androidx.viewpager.widget.ViewPager;

import com.almighty.expert.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of the device-info tab host (layout fragment_device_info, DeviceInfoFragment): the tabs and their pager. */
public final class DeviceInfoBinding extends NoVariableBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public DeviceInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tabLayout = root.findViewById(R.id.device_info_tabs);
        viewPager = root.findViewById(R.id.device_info_pager);
        setRootTag(root);
    }
}
