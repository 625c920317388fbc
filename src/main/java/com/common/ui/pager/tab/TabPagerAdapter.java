package com.common.ui.pager.tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pager adapter over {@link TabItem}s: each position shows the tab's page under the tab's title. */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<TabItem> tabs = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** Replaces the tabs and redraws the pager. */
    public void update(List<TabItem> items) {
        tabs.clear();
        tabs.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).page;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }
}
