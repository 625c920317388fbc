package app.device.ui.vm;

import app.base.ui.mvvm.BaseViewModel;

/** View model of the device-info page; the page reads the device itself, so it holds no state. */
public final class DeviceVm extends BaseViewModel {
}
