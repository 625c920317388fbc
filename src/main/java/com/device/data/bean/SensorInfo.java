package com.device.data.bean;

/** One sensor of the device as the sensor tab lists it: name, vendor, type and power draw ("0.5mA"). */
public final class SensorInfo {
    public final String name;
    public final String vendor;
    public final String type;
    public final String power;

    public SensorInfo(String name, String vendor, String type, String power) {
        this.name = name;
        this.vendor = vendor;
        this.type = type;
        this.power = power;
    }
}
