// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the runtime monitor, which watches nothing here.
package core.platform.runtime.monitor;

public final class RuntimeMonitor {
}
