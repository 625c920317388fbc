package app.device.data.bean;

/** The network addresses the device-info page shows: IPv4 address and MAC address. */
public final class NetworkDetails {
    public final String ipAddress;
    public final String macAddress;

    public NetworkDetails(String ipAddress, String macAddress) {
        this.ipAddress = ipAddress;
        this.macAddress = macAddress;
    }
}
