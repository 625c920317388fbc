package app.common.factory;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens the screen registered under a route path. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static void open(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }
}
