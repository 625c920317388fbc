package com.component.scenesLib.base;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.scenesLib.bean.ComponentsData;

/** One tab of the main screen: its component data (name, icon, route) and the page it opens. */
public class BaseTab {
    private final ComponentsData data;

    public BaseTab(ComponentsData data) {
        this.data = data;
    }

    public final ComponentsData getData() {
        return data;
    }

    public String getTitle() {
        return data.getTabName();
    }

    public int getIconResId() {
        return data.getTabResId();
    }

    /** The tab's page, found by its route (the component's scheme). */
    public Fragment createFragment() {
        Object page = ARouter.getInstance().build(data.getScheme()).navigation();
        return page instanceof Fragment ? (Fragment) page : new Fragment();
    }

    @Override
    public String toString() {
        return "BaseTab(" + data + ")";
    }
}
