package com.component.scenesLib.tab;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.component.scenesLib.base.BaseTab;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/** The screen that shows tabs: its tab strip, pager, tab list, and what it does when a tab is chosen. */
public interface ITabView {
    TabLayout getTabLayout();

    ViewPager getViewPager();

    List<BaseTab> getTabList();

    void onSelectTab(int position, BaseTab tab);

    /** The fragment manager that holds the tabs' pages (a FragmentActivity's). */
    FragmentManager getSupportFragmentManager();
}
