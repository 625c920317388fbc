// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): its debug tools, off in this build.
package core.service.debug.tools;

public final class DebugTools {
    private DebugTools() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
