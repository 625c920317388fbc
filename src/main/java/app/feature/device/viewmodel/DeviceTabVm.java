package app.feature.device.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.ui.mvvm.BaseViewModel;

/**
 * View model of the device-info tabs: the info page publishes the collected device details into
 * {@link #getDeviceInfo()} (activity scope), and the tab pages read them from there.
 */
public final class DeviceTabVm extends BaseViewModel {
    private final MutableLiveData<Object> deviceInfo = new MutableLiveData<>();
    /** Dashboard states (app.feature.device.data.DeviceDashboard) for the dashboard page's rows. */
    private final MutableLiveData<Object> items = new MutableLiveData<>();

    /** Device list states (app.device.ui.state.DeviceListState) for the device list page (AppComponentHolder). */
    private final MutableLiveData<Object> deviceList = new MutableLiveData<>();

    public MutableLiveData<Object> getDeviceList() {
        return deviceList;
    }

    public MutableLiveData<Object> getItems() {
        return items;
    }

    public MutableLiveData<Object> getDeviceInfo() {
        return deviceInfo;
    }
}
