// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the identifiers the SDK reports with.
package core.track.sdk.api;

public final class TrackIds {
    public static String deviceId;
    public static String packageToken;

    private TrackIds() {
    }
}
