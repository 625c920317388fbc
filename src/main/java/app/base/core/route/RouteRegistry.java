package app.base.core.route;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the modules' pages: a module registers its {@link RouteItem}s when its provider starts, and a page is
 * later built by module key and style through the router path of the matching item.
 */
public final class RouteRegistry {
    /** The single registry (callers read it before the static calls). */
    public static final RouteRegistry paramsByKey = new RouteRegistry();

    private static final List<RouteItem> items = new ArrayList<>();

    private RouteRegistry() {
    }

    /** Adds an item; an item of the same key and style replaces the earlier one. */
    public static synchronized void register(RouteItem item) {
        RouteItem old = find(item.getKey(), item.getStyle());
        if (old != null) {
            items.remove(old);
        }
        items.add(item);
    }

    /** The item registered under this key and style, or null. */
    public static synchronized RouteItem find(int key, int style) {
        for (RouteItem item : items) {
            if (item.getKey() == key && item.getStyle() == style) {
                return item;
            }
        }
        return null;
    }

    /** Builds the page registered under this key and style; null when none is registered or it is no fragment. */
    public static Fragment routeFragment(int key, int style) {
        RouteItem item = find(key, style);
        if (item == null) {
            return null;
        }
        Object page = ARouter.getInstance().build(item.getPath()).navigation();
        return page instanceof Fragment ? (Fragment) page : null;
    }
}
