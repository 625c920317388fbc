/*
 * Seek bar listener for the brightness control on the battery settings screen. Each progress
 * change is shown as a percentage in thirdText and saved as the light value in the view model's
 * save data. Touch start and stop are ignored.
 */
package app.battery.settings;

import android.widget.SeekBar;

import app.ui.databinding.SettingsBindingBase;

public final class LightSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final BatterySettingsFragment owner;

    public LightSeekListener(BatterySettingsFragment controlHost) {
        this.owner = controlHost;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int percent, boolean z) {
        StringBuilder sb = new StringBuilder();
        sb.append(percent);
        sb.append('%');
        ((SettingsBindingBase) this.owner.getBinding()).thirdText.setText(sb.toString());
        // The fromUser flag is not checked, so progress set from code is also written back;
        // progress 40 shows "40%" and calls setLight(40). getSaveData throws if save data has not
        // been assigned yet.
        this.owner.getViewModel().getSaveData().setLight(percent);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
