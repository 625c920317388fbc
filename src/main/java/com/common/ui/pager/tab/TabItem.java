package com.common.ui.pager.tab;

import androidx.fragment.app.Fragment;

/** One tab of a pager: its title, type, the route path of its page and, once resolved, the page itself. */
public final class TabItem {
    public final String title;
    public final int type;
    public final String path;
    public Fragment page;

    public TabItem(String title, int type, String path) {
        this.title = title;
        this.type = type;
        this.path = path;
    }
}
