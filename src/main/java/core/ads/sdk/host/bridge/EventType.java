package core.ads.sdk.host.bridge;

/** Switches the ad SDK host announces to its listeners. */
public enum EventType {
    SYNC_TOGGLE,
    RETRY_TOGGLE
}
