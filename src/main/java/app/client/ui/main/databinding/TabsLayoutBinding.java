/*
 * Holds the views of the tabbed pager screen as final fields, each set once by the constructor
 * that a concrete binding calls after inflating the layout. The errorLayout and contentBinding
 * fields refer to the same included binding, so either name reaches it.
 */
package app.client.ui.main.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Generated-style binding base of the tabbed pager screen; the included error bar is reachable as contentBinding and errorLayout.
 */
public abstract class TabsLayoutBinding extends ViewDataBinding {
    public final ActionbarViewBinding contentBinding;
    public final ProgressBar progressBar;
    public final ViewPager viewPager;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;

    protected TabsLayoutBinding(Object bindingComponent, View root, int localFieldCount, ActionbarViewBinding contentBinding, ProgressBar progressBar, ViewPager viewPager, ConstraintLayout rootLayout, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentBinding = contentBinding;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        // Both fields point at one binding object, so anything changed through errorLayout is seen
        // through contentBinding too.
        this.errorLayout = contentBinding;
    }

    public final ActionbarViewBinding errorLayout;
}
