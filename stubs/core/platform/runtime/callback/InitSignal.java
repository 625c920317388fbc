// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the signal that the SDK's start is done.
package core.platform.runtime.callback;

public final class InitSignal {
    private static volatile boolean signaled;

    private InitSignal() {
    }

    public static void signal() {
        signaled = true;
    }
}
