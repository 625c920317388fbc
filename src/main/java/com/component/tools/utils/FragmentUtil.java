package com.component.tools.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Fragment helpers of the component screens. */
public final class FragmentUtil {
    private FragmentUtil() {
    }

    /** Shows the fragment in the container, in place of what it holds. */
    public static void show(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
