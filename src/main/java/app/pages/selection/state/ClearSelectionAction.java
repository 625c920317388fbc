/*
 * A one-argument Kotlin function that stores each BatteryState it receives as the current value of
 * its SelectionState's selection LiveData, then returns Unit.
 */
package app.pages.selection.state;

import app.data.battery.model.BatteryState;
import app.util.text.codec.impl.TextDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSelectionAction extends Lambda implements Function1 {
    public final SelectionState selectionState;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        BatteryState batteryState = (BatteryState) obj;
        // A null argument fails here with a NullPointerException before the LiveData is touched.
        Intrinsics.checkNotNullParameter(batteryState, TextDecoder.decode(new byte[0], 27));
        this.selectionState.selection.setValue(batteryState);
        return Unit.INSTANCE;
    }

    public ClearSelectionAction(SelectionState selectionState) {
        super(1);
        this.selectionState = selectionState;
    }
}
