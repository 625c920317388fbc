package app.expiry;

import app.net.signing.DeviceProfile;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The server's device profile as cached in preferences, with the time it was saved. It expires once the
 * profile's own query interval ({@link DeviceProfile#getQueryInvTime()}, minutes) has passed.
 */
public final class ExpiringValue {
    @SerializedName("savedAt")
    private final long savedAt;
    @SerializedName("policy")
    private final DeviceProfile policy;

    public ExpiringValue(long savedAt, DeviceProfile policy) {
        this.savedAt = savedAt;
        this.policy = policy;
    }

    /** Kotlin's default-arguments constructor: bit 1 of mask saves it now. */
    public ExpiringValue(long savedAt, DeviceProfile policy, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? System.currentTimeMillis() : savedAt, policy);
    }

    public final DeviceProfile getPolicy() {
        return policy;
    }

    public final boolean isExpired() {
        long interval = policy == null ? 0L : TimeUnit.MINUTES.toMillis(policy.getQueryInvTime());
        return System.currentTimeMillis() - savedAt >= interval;
    }
}
