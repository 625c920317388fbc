package app.security.device;

import android.util.Log;

import app.feature.recents.core.DeviceIdentityManager;

/**
 * Bookkeeping of the device-identity re-check (CheckTimeoutContinuation): when it last ran, and a warning when
 * the channel stored at the last full start differs from the one the app runs with now.
 */
public final class SecurityGuard {
    public static final SecurityGuard INSTANCE = new SecurityGuard();

    private volatile long lastCheckMillis;

    private SecurityGuard() {
    }

    public final void markChecked() {
        lastCheckMillis = System.currentTimeMillis();
    }

    public final long getLastCheckMillis() {
        return lastCheckMillis;
    }

    /** Returns whether the stored and the current channel differ (and logs it then). */
    public final boolean reportIfMismatch() {
        DeviceIdentityManager identity = DeviceIdentityManager.INSTANCE;
        String stored = identity.getStoredChannel();
        boolean mismatch = stored != null && !stored.isEmpty() && !stored.equals(identity.getChannel());
        if (mismatch) {
            Log.w("SecurityGuard", "channel " + identity.getChannel() + " != " + stored);
        }
        return mismatch;
    }
}
