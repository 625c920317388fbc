// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the build flavour, which this build has none of.
package core.service.base.env;

public final class EnvConfig {
    private EnvConfig() {
    }

    public static String flavor() {
        return "";
    }
}
