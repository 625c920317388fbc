/*
 * Forwards each check change of a compound button to a stored two-argument Kotlin function,
 * passing the button and its new checked state.
 */
package app.battery.settings;

import android.widget.CompoundButton;

import com.strings.codec.StringDecoder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleForwarder implements CompoundButton.OnCheckedChangeListener {
    public final Function2 callback;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Function2 callback = this.callback;
        int e = BatterySettingsFragment.Companion.getArgument();
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 215));
        // The callback is invoked directly on the calling thread, so it sees the state right after
        // the change.
        callback.invoke(button, isChecked);
    }

    public ToggleForwarder(Function2 callback) {
        this.callback = callback;
    }
}
