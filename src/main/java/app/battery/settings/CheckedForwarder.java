/*
 * Adapts a two-argument Kotlin function to a compound-button listener: each check change is passed
 * on, with the button and its new state, to the stored callback.
 */
package app.battery.settings;

import android.widget.CompoundButton;

import app.util.text.codec.impl.TextDecoder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedForwarder implements CompoundButton.OnCheckedChangeListener {
    public final Function2 callback;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Function2 callback = this.callback;
        int e = BatterySettingsFragment.Companion.getArgument();
        Intrinsics.checkNotNullParameter(callback, TextDecoder.decode(new byte[]{}, 113));
        // Function2 takes untyped arguments, so the boolean state arrives at the callback boxed.
        callback.invoke(button, isChecked);
    }

    public CheckedForwarder(Function2 callback) {
        this.callback = callback;
    }
}
