/*
 * Fills the view's pager and tab strip from the view's tab list and styles each tab label from
 * TabConstant. It then forwards tab choices to the pager and the view, and finally tells the
 * callback that loading is done. The manager keeps its own copy of the list, which the adapter,
 * the label loop and the selection listener all index by position, so init must run before any tab
 * is shown.
 */
package com.component.scenesLib.tab;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.component.scenesLib.base.BaseTab;
import com.google.android.material.tabs.TabLayout;

import common.tabs.load.callback.listener.TabsLoadCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the view's tab list into its pager and tab strip (labels styled by {@link TabConstant}), tells the view
 * which tab is chosen, and the callback when all tabs are up.
 */
public final class TabsManager {
    private final ITabView tabView;
    private final TabsLoadCallback callback;
    /**
     * Passed to ViewPager.setCurrentItem when a tab is chosen; true animates the page change.
     */
    private final boolean smoothScroll;
    private final List<BaseTab> tabs = new ArrayList<>();

    public TabsManager(ITabView tabView, TabsLoadCallback callback, boolean smoothScroll) {
        this.tabView = tabView;
        this.callback = callback;
        this.smoothScroll = smoothScroll;
    }

    /**
     * Bit 2 of mask drops the given callback (null), and bit 4 forces smooth scrolling on; for
     * example mask 6 gives a null callback and smoothScroll true.
     */
    public TabsManager(ITabView tabView, TabsLoadCallback callback, boolean smoothScroll, int mask,
                       DefaultConstructorMarker marker) {
        this(tabView, (mask & 2) != 0 ? null : callback, (mask & 4) != 0 || smoothScroll);
    }

    public void init() {
        // Clearing first lets init run again without doubling tabs; a null list from the view
        // leaves zero tabs and zero pages.
        tabs.clear();
        List<BaseTab> list = tabView.getTabList();
        if (list != null) {
            tabs.addAll(list);
        }
        ViewPager viewPager = tabView.getViewPager();
        TabLayout tabLayout = tabView.getTabLayout();
        // Only the visible page's fragment reaches the resumed state; the others stay started at
        // most.
        viewPager.setAdapter(new FragmentPagerAdapter(tabView.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The adapter asks for a page only when the fragment manager holds none for that
                // position, so createFragment runs on first show rather than on every swipe.
                return tabs.get(position).createFragment();
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getTitle();
            }
        });
        // Setup rebuilds the strip's tabs from the adapter, so the tab count below equals
        // tabs.size() and tabs.get(i) stays in range.
        tabLayout.setupWithViewPager(viewPager);
        TabConstant look = TabConstant.INSTANCE;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            BaseTab baseTab = tabs.get(i);
            TextView label = new TextView(tabLayout.getContext());
            label.setText(baseTab.getTitle());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, look.getTextSize());
            // A resource id of 0 means no colour was set, so the TextView keeps its default
            // colours.
            if (look.getTextColorResId() != 0) {
                label.setTextColor(ContextCompat.getColorStateList(label.getContext(), look.getTextColorResId()));
            }
            if (baseTab.getIconResId() != 0) {
                // The icon goes in the top slot, above the label text.
                label.setCompoundDrawablesWithIntrinsicBounds(0, baseTab.getIconResId(), 0, 0);
            }
            tab.setCustomView(label);
        }
        // Added after setup, so this listener hears only selections made from here on.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                viewPager.setCurrentItem(position, smoothScroll);
                tabView.onSelectTab(position, tabs.get(position));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Runs last, once pages, labels and the listener are all in place.
        if (callback != null) {
            callback.onLoadTabsFinish();
        }
    }
}
