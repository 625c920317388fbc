/*
 * Turns a two-argument Kotlin function into a CompoundButton check listener, handing it the button
 * and its new checked state, boxed as a Boolean, on every change.
 */
package app.battery.settings;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final Function2 callback;

    public CheckChangeListener(Function2 function22) {
        this.callback = function22;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Function2 function2 = this.callback;
        function2.invoke(compoundButton, z);
    }
}
