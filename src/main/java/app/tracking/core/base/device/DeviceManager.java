package app.tracking.core.base.device;

import app.feature.recents.core.DeviceIdentityManager;

/** The time this install has run: milliseconds since its recorded first launch (TimeoutWorker compares it). */
public final class DeviceManager {
    public static final Companion Companion = new Companion();
    private static final DeviceManager INSTANCE = new DeviceManager();

    private DeviceManager() {
    }

    public final long getTimeoutSeconds() {
        long first = DeviceIdentityManager.INSTANCE.loadStoredTimestamp().blockingGet();
        return Math.max(0L, System.currentTimeMillis() - first);
    }

    public static final class Companion {
        private Companion() {
        }

        public final DeviceManager getInstance() {
            return INSTANCE;
        }
    }
}
