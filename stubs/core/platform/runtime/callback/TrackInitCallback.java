// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the callback of the SDK's init.
package core.platform.runtime.callback;

public final class TrackInitCallback {
}
