package app.util.common.ext.coroutine.factory;

/**
 * Text of a plan's focus time in the plan lists, in whole minutes as the time picker shows them.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static String formatTime(long focusMillis) {
        return focusMillis / 60000L + "分钟";
    }
}
