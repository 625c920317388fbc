package app.security.device;

import app.feature.recents.core.DeviceIdentityManager;

/** Whether the server's risk verdict already marks this device as untrusted (then nothing is checked again). */
public final class IntegrityChecker {
    public static final IntegrityChecker INSTANCE = new IntegrityChecker();

    private IntegrityChecker() {
    }

    public final boolean isCompromised() {
        return DeviceIdentityManager.INSTANCE.isBlocked();
    }
}
