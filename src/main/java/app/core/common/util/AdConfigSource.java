package app.core.common.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a child screen into a container of its host: replaces what the container shows with the
 * given fragment.
 */
public final class AdConfigSource {
    public static final AdConfigSource INSTANCE = new AdConfigSource();

    private AdConfigSource() {
    }

    public final void loadInto(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag) {
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    /** Takes the given child screen out of its host. */
    public final void removeFragment(FragmentManager fragmentManager, Fragment fragment) {
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    // Default-argument bridge: bit 3 of the mask leaves the tag out.
    public static void loadInto(AdConfigSource source, FragmentManager fragmentManager, Fragment fragment,
                                int containerId, String tag, int mask, Object marker) {
        source.loadInto(fragmentManager, fragment, containerId, (mask & 8) != 0 ? null : tag);
    }
}
