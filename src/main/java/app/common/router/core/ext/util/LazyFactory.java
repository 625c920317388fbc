package app.common.router.core.ext.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Router helpers of the screens: lazy values, router services by path, and child pages. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The router service registered under this path (null when the router knows none). */
    public static Object getProvider(String path) {
        return ARouter.getInstance().build(path).navigation();
    }

    /** Shows the page in the container; a null page leaves the container as it is. */
    public static void replaceFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
