/*
 * A two-argument function with the same shape as the one CheckChangeListener expects. It maps a
 * check change on one of three switches in the settings binding to a flag in save data: first to
 * Bluetooth, second to touch, third to voice. A button that matches none of them is ignored.
 */
package app.battery.settings;

import android.widget.CompoundButton;

import app.ui.databinding.SettingsBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SwitchToggleAction extends Lambda implements Function2 {

    public final BatterySettingsFragment host;

    public SwitchToggleAction(BatterySettingsFragment controlHost) {
        // The arity of 2 passed to Lambda matches the two arguments of invoke.
        super(2);
        this.host = controlHost;
    }

    @Override
    public Object invoke(Object button, Object enabled) {
        CompoundButton buttonView = (CompoundButton) button;
        boolean isChecked = (Boolean) enabled;
        int id = buttonView.getId();
        // Buttons are matched by view id, read again from the current binding on every call, so
        // any view sharing a switch's id takes that branch.
        if (id == ((SettingsBindingBase) this.host.getBinding()).firstSwitch.getId()) {
            this.host.getViewModel().getSaveData().setBlueTooth(isChecked);
        } else if (id == ((SettingsBindingBase) this.host.getBinding()).secondSwitch.getId()) {
            this.host.getViewModel().getSaveData().setTouch(isChecked);
        } else if (id == ((SettingsBindingBase) this.host.getBinding()).thirdSwitch.getId()) {
            this.host.getViewModel().getSaveData().setVoice(isChecked);
        }
        // Unit is returned because Kotlin callers expect Function2 to return Unit.
        return Unit.INSTANCE;
    }
}
