/*
 * Keeps the latest battery state in LiveData. On the first observeState call, it adds a
 * BatteryReceiverObserver to the given lifecycle with a callback that writes each reported state
 * into stateList.
 */
package app.ui.timer.fragment;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.mvvm.BaseObserver;
import app.data.battery.model.BatteryState;
import app.battery.monitor.BatteryMonitorRegistry;
import app.battery.monitor.BatteryReceiverObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerBinder extends BaseObserver {

    public final MutableLiveData<BatteryState> stateList = new MutableLiveData<>();
    /**
     * Set on the first observeState call so that later calls add no further receiver observers.
     */
    public boolean started;

    /**
     * After the first call, later calls return without effect, even if they pass a different
     * lifecycle or context.
     */
    public final void observeState(Lifecycle lifecycle, Context context) {
        if (!this.started) {
            this.started = true;
            BatteryMonitorRegistry batteryMonitorRegistry = BatteryMonitorRegistry.INSTANCE;
            StateForwarder batteryState = new StateForwarder();

            lifecycle.addObserver(new BatteryReceiverObserver(context, batteryState));
        }
    }

    // Pushes each battery state reported by the receiver into stateList.
    final class StateForwarder extends Lambda implements Function1 {
        StateForwarder() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            BatteryState batteryState = (BatteryState) obj;
            // LiveData.setValue throws unless it runs on the main thread, so this callback depends
            // on being invoked there.
            stateList.setValue(batteryState);
            Unit unit = Unit.INSTANCE;
            return unit;
        }
    }
}
