package app.battery.settings;

import android.widget.SeekBar;

import app.ui.databinding.SettingsBindingBase;

public final class LightSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final ControlHost owner;

    public LightSeekListener(ControlHost controlHost) {
        this.owner = controlHost;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int percent, boolean z) {
        StringBuilder sb = new StringBuilder();
        sb.append(percent);
        sb.append('%');
        ((SettingsBindingBase) this.owner.getBinding()).valueText.setText(sb.toString());
        ControlHost.viewModelOf(this.owner).getSaveData().setLight(percent);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
