// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the device-id service.
package core.service.base.provider.api;

public interface DeviceIdService {
    String deviceId();
}
