package app.platform.system.runtime.support.rom;

import app.platform.system.runtime.options.notification.NotificationOptions;

/** Whether the ROM vendor's own notification handling covers the given options; no vendor is known here. */
public final class RomVendorDetector {
    public static final RomVendorDetector INSTANCE = new RomVendorDetector();

    private RomVendorDetector() {
    }

    public final boolean isSupported(NotificationOptions options) {
        return false;
    }
}
