package app.common.tools.util.ext.core;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Lazy values and route navigation for the plan screens. */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** A synchronized lazy value computed by {@code initializer} on first use. */
    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Opens the screen registered under the route {@code path}. */
    public static void navigate(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }
}
