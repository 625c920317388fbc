/*
 * Holds three independent key sets fixed at construction and answers membership for each, so one
 * key can be enabled and blocked at once with no ranking here.
 */
package app.ads.core.sdk.manager.remote.config;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Remote per-placement switches: which placement keys are enabled, muted or blocked. */
public final class PlacementConfig {
    private final Set<String> enabled;
    private final Set<String> muted;
    private final Set<String> blocked;

    public PlacementConfig(Set<String> enabled, Set<String> muted, Set<String> blocked) {
        // A null set becomes empty and any other is copied, so later changes to the caller's set
        // don't reach this config.
        this.enabled = enabled == null ? Collections.emptySet() : new HashSet<>(enabled);
        this.muted = muted == null ? Collections.emptySet() : new HashSet<>(muted);
        this.blocked = blocked == null ? Collections.emptySet() : new HashSet<>(blocked);
    }

    public boolean isEnabled(String key) {
        // A null key is always reported as absent.
        return key != null && enabled.contains(key);
    }

    public boolean isMuted(String key) {
        return key != null && muted.contains(key);
    }

    public boolean isBlocked(String key) {
        return key != null && blocked.contains(key);
    }
}
