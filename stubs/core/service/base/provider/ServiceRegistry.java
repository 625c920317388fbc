// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): its service registry, in which no service is registered here.
package core.service.base.provider;

public final class ServiceRegistry {
    private ServiceRegistry() {
    }

    public static Object getService(String name) {
        return null;
    }
}
