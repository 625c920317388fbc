package app.battery.control;

import com.strings.codec.StringDecoder;

import arch.lifecycle.live.Entry;
import arch.lifecycle.live.ListObserver;
import runtime.jvm.functions.ClickListener;
import runtime.jvm.internal.Preconditions;

public final class ActionCallback implements ListObserver {

    public final ClickListener target;

    @Override
    public final void onChanged(Object it) {
        ClickListener onChanged = target;
        Entry entry = (Entry) it;
        int initMarker = SaveModeScreen.initMarker;
        Preconditions.checkNotNullParameter(onChanged, StringDecoder.decode(new byte[]{}, 175));
        onChanged.invoke(entry);
    }

    public ActionCallback(ClickListener target) {
        this.target = target;
    }
}
