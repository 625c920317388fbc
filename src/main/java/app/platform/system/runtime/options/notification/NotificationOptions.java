package app.platform.system.runtime.options.notification;

import android.os.Build;

/** The device's notification options as BrandChecker hands them to RomVendorDetector: the SDK level they run on. */
public final class NotificationOptions {
    public static final Companion Companion = new Companion();

    private final int sdkInt;

    private NotificationOptions(int sdkInt) {
        this.sdkInt = sdkInt;
    }

    public final int getSdkInt() {
        return sdkInt;
    }

    public static final class Companion {
        private Companion() {
        }

        public final NotificationOptions get() {
            return new NotificationOptions(Build.VERSION.SDK_INT);
        }
    }
}
