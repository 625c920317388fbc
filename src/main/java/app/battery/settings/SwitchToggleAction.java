package app.battery.settings;

import android.widget.CompoundButton;

import app.ui.databinding.SettingsBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SwitchToggleAction extends Lambda implements Function2 {

    public final ControlHost host;

    public SwitchToggleAction(ControlHost controlHost) {
        super(2);
        this.host = controlHost;
    }

    @Override
    public Object invoke(Object button, Object enabled) {
        CompoundButton buttonView = (CompoundButton) button;
        boolean isChecked = (Boolean) enabled;
        int id = buttonView.getId();
        if (id == ((SettingsBindingBase) this.host.getBinding()).bluetoothSwitch.getId()) {
            ControlHost.viewModelOf(this.host).getSaveData().setBlueTooth(isChecked);
        } else if (id == ((SettingsBindingBase) this.host.getBinding()).touchSwitch.getId()) {
            ControlHost.viewModelOf(this.host).getSaveData().setTouch(isChecked);
        } else if (id == ((SettingsBindingBase) this.host.getBinding()).voiceSwitch.getId()) {
            ControlHost.viewModelOf(this.host).getSaveData().setVoice(isChecked);
        }
        return Unit.INSTANCE;
    }
}
