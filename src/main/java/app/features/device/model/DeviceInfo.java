package app.features.device.model;

import app.features.info.bean.BatteryState;
import app.features.info.bean.CpuState;

/** Device details the info tabs read from DeviceTabVm.getDeviceInfo(); a section is null when not collected. */
public final class DeviceInfo {
    public BatteryState battery;
    public CpuState cpu;
}
