package core.ads.sdk.host.bridge;

/** Whether the user allowed what a host event switches. */
public enum ConsentState {
    ENABLED,
    DISABLED
}
