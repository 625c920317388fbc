package common.scene.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;
import androidx.viewpager.widget.ViewPager;

import com.almighty.expert.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of the main tab screen (R.layout.activity_main_tab): the pager and its tab strip. */
public class MainTabBinding extends NoVariableBinding {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public MainTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        viewPager = root.findViewById(R.id.view_pager);
        tabLayout = root.findViewById(R.id.tab_layout);
    }
}
