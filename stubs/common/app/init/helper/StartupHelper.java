// Stand-in for the app packer's start-up helper (its native core can't be had): no core is ever ready,
// and it has no extras, so the deferred tasks that ask for them do nothing further.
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

    public static void prepareExtras() {
        prepared = true;
    }

    public static boolean hasExtras() {
        return false;
    }

    public static void initExtras(Context context, boolean flag) {
    }

    public static void finishExtras() {
        prepared = false;
    }
}
