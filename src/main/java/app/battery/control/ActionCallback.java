/*
 * Adapts a ClickListener to a lifecycle Observer, so every value the observed data emits is passed
 * unchanged to the invoke method of target.
 */
package app.battery.control;

import com.strings.codec.StringDecoder;

import androidx.lifecycle.Observer;
import runtime.jvm.functions.ClickListener;
import runtime.jvm.internal.Preconditions;

public final class ActionCallback implements Observer {

    public final ClickListener target;

    @Override
    public final void onChanged(Object it) {
        ClickListener onChanged = target;
        Object entry = it;
        int initMarker = ControlFragment.INITIAL_INDEX;
        // Throws if target is null, so a callback built without a listener fails on the first
        // change.
        Preconditions.checkNotNullParameter(onChanged, StringDecoder.decode(new byte[]{}, 175));
        onChanged.invoke(entry);
    }

    public ActionCallback(ClickListener target) {
        this.target = target;
    }
}
