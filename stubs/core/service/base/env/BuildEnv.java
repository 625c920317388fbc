// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the build environment: a release build.
package core.service.base.env;

public final class BuildEnv {
    private BuildEnv() {
    }

    public static boolean isDebug() {
        return false;
    }
}
