package app.features.device.model;

import com.device.data.bean.CodecInfo;
import com.device.data.bean.SensorInfo;

import java.util.List;

import app.features.info.bean.BatteryState;
import app.features.info.bean.CpuState;

/**
 * Device details the info tabs read from DeviceTabVm.getDeviceInfo(), as DeviceInfoFragment collects them
 * (summary, cameras, CPU, storage, sensors, battery, codecs, apps); a section is null when not collected.
 */
public final class DeviceInfo {
    public String summary;
    public List<String> cameras;
    public CpuState cpu;
    public String storage;
    public List<SensorInfo> sensors;
    public BatteryState battery;
    public List<CodecInfo> codecs;
    public List<?> apps;

    public DeviceInfo() {
    }

    public DeviceInfo(String summary, List<String> cameras, CpuState cpu, String storage, List<SensorInfo> sensors,
            BatteryState battery, List<CodecInfo> codecs, List<Object> apps) {
        this.summary = summary;
        this.cameras = cameras;
        this.cpu = cpu;
        this.storage = storage;
        this.sensors = sensors;
        this.battery = battery;
        this.codecs = codecs;
        this.apps = apps;
    }
}
