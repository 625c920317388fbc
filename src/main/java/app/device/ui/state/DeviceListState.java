package app.device.ui.state;

import java.util.List;

import app.device.data.bean.DeviceEntry;

/** The device list that DeviceTabVm.getDeviceList() holds for the device list page (AppComponentHolder). */
public final class DeviceListState {
    public final List<DeviceEntry> devices;

    public DeviceListState(List<DeviceEntry> devices) {
        this.devices = devices;
    }
}
