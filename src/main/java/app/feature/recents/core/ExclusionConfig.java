package app.feature.recents.core;

import android.content.Context;

/**
 * The kill switch that holds back routed tab pages on a device the server does not trust
 * ({@link DeviceIdentityManager}'s risk verdict). Each of its three checks is asked in turn by a router;
 * the router that is held back records its own code at the level that stopped it.
 */
public final class ExclusionConfig {
    private static volatile int levelOne;
    private static volatile int levelTwo;
    private static volatile int levelThree;

    private ExclusionConfig() {
    }

    /** First check: the device's verdict says it is not trusted. */
    public static boolean isSupported(Context context) {
        return DeviceIdentityManager.INSTANCE.isBlocked();
    }

    /** Second check: the app runs restricted on this device. */
    public static boolean isDisabled() {
        return DeviceIdentityManager.INSTANCE.isRestricted();
    }

    /** Third check: the device is blocked. */
    public static boolean isUnsupported() {
        return DeviceIdentityManager.INSTANCE.isDeviceBlocked();
    }

    /** The same first check, as the route dispatcher names it. */
    public static boolean supportsTabIds(Context context) {
        return isSupported(context);
    }

    /** The same second check, as the route dispatcher names it. */
    public static boolean controlEffective() {
        return isDisabled();
    }

    /** The same third check, as the route dispatcher names it. */
    public static boolean supportsStatusIds() {
        return isUnsupported();
    }

    public static void setLevelOne(int code) {
        levelOne = code;
    }

    public static void setLevelTwo(int code) {
        levelTwo = code;
    }

    public static void setLevelThree(int code) {
        levelThree = code;
    }
}
