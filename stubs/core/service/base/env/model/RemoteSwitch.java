// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the remote tracking switch.
package core.service.base.env.model;

public final class RemoteSwitch {
    private final boolean enabled;

    public RemoteSwitch(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
