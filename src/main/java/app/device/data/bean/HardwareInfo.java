package app.device.data.bean;

/** The hardware as the device-info page shows it: CPU, total memory, total storage and battery level. */
public final class HardwareInfo {
    public final String cpuModel;
    public final String memory;
    public final String storage;
    public final String battery;

    public HardwareInfo(String cpuModel, String memory, String storage, String battery) {
        this.cpuModel = cpuModel;
        this.memory = memory;
        this.storage = storage;
        this.battery = battery;
    }
}
