// Stand-in for the app packer's start-up helper (its native core can't be had): no core is ever ready,
// so the deferred task that asks for it does nothing further.
package common.app.init.helper;

import android.content.Context;

public final class StartupHelper {
    private static boolean prepared;

    private StartupHelper() {
    }

    public static void prepareCore() {
        prepared = true;
    }

    public static boolean isCoreReady() {
        return false;
    }

    public static void initCore(Context context) {
    }

    public static void finishCore() {
        prepared = false;
    }
}
