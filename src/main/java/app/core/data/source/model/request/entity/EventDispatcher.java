/*
 * Receives LoadState values and routes each one by its enum ordinal to an empty hook method that a
 * subclass can override. A null event is ignored, and ordinals 1, 2 and any above 7 match no case,
 * so no hook runs.
 */
package app.core.data.source.model.request.entity;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import support.function.Consumer2;
import app.core.sdk.feature.presentation.base.model.LoadState;

public class EventDispatcher implements Consumer2<LoadState> {
    @Override
    public void consume(LoadState event) {
        if (event == null) {
            return;
        }
        requireEvent(event);
        // The dispatch uses the ordinal, not the constant itself, so reordering LoadState
        // constants changes which hook runs; for example, the constant at position 3 calls
        // onEvent3.
        switch (event.ordinal()) {
            case 7:
                onEvent7();
                return;
            case 6:
                onEvent6();
                return;
            case 5:
                onEvent5();
                return;
            case 4:
                onEvent4();
                return;
            case 3:
                onEvent3();
                return;
            case 0:
                onEvent0();
        }
    }
    
    public void requireEvent(LoadState event) {
        Preconditions.checkNotNullParameter(event, StringDecoder.decode(new byte[] {}, 75));
    }
    
    public void onEvent0() {}
    public void onEvent3() {}
    public void onEvent4() {}
    public void onEvent5() {}
    public void onEvent6() {}
    public void onEvent7() {}
}
