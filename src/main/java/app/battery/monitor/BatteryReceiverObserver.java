/*
 * Watches battery broadcasts for as long as a lifecycle owner lives: onCreate registers one
 * receiver, onDestroy unregisters it, and each intent received in between becomes a BatteryState
 * of display strings passed to the callback. The receiver is built once in the constructor, so the
 * same instance is registered and unregistered; onDestroy must follow onCreate, since
 * unregistering a receiver that is not registered throws IllegalArgumentException.
 */
package app.battery.monitor;

import app.util.text.codec.bytes.ByteDecoder;
import app.data.battery.model.BatteryState;
import app.battery.util.BatteryInfoKt;
import app.toolkit.core.ext.lang.number.LazyFactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.strings.codec.StringDecoder;

import androidx.lifecycle.DefaultLifecycleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class BatteryReceiverObserver implements DefaultLifecycleObserver {

    public final Context context;

    public final Function1<BatteryState, Unit> callback;

    public final BroadcastReceiver batteryReceiver;

    public BatteryReceiverObserver(Context context, Function1<? super BatteryState, Unit> callback) {
        super();
        this.context = context;
        // The cast is unchecked but holds, because the callback is only ever invoked with a
        // BatteryState.
        this.callback = (Function1<BatteryState, Unit>) callback;
        // Turns each battery broadcast into a BatteryState and hands it to the callback.
        this.batteryReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                BatteryMonitorRegistry.logger.writer.debug("", StringDecoder.decode(new byte[]{}, 64), null);
                // A null intent produces no state and no callback.
                if (intent != null) {
                    int level = intent.getIntExtra(ByteDecoder.decode(new byte[]{}, 209), -1);
                    int scale = intent.getIntExtra(StringDecoder.decode(new byte[]{}, 45), -1);
                    double value = -1.0;
                    // A -1 in either extra marks it as missing and leaves value at -1.0; a scale
                    // of 0 would make BigDecimal.divide throw ArithmeticException. Otherwise the
                    // ratio is rounded half-up to two places, so level 57 of scale 100 gives 0.57
                    // and level 1 of scale 3 gives 0.33.
                    if (level != -1 && scale != -1) {
                        value = BigDecimal.valueOf(level)
                            .divide(BigDecimal.valueOf(scale), 2, RoundingMode.HALF_UP)
                            .doubleValue();
                    }

                    int status = intent.getIntExtra(ByteDecoder.decode(new byte[]{}, 14), -1);
                    int plugType = intent.getIntExtra(ByteDecoder.decode(new byte[]{}, 20), -1);
                    int health = intent.getIntExtra(ByteDecoder.decode(new byte[]{}, 96), -1);
                    boolean present = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, 129), false);
                    String tech = intent.getStringExtra(ByteDecoder.decode(new byte[]{}, 35));
                    int temperature = intent.getIntExtra(StringDecoder.decode(new byte[]{}, 59), -1);
                    int voltage = intent.getIntExtra(StringDecoder.decode(new byte[]{}, 92), -1);
                    // Every field starts unset and is filled in below before the state is handed
                    // on.
                    BatteryState batteryStateInfo = new BatteryState(null, null, null, null, null, null, null, null, null, null, 1023);
                    // The ratio is scaled to a percentage before formatting, so 0.57 becomes 57.0,
                    // while a missing level or scale gives -100.0 here.
                    String percent = LazyFactory.format(BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(100.0)).doubleValue()) + "%";
                    batteryStateInfo.percent = percent;
                    String healthStr = BatteryInfoKt.getHealthText(health);
                    batteryStateInfo.health = healthStr;
                    String chargeStatusStr = BatteryInfoKt.getChargeStatusText(status);
                    batteryStateInfo.chargeStatus = chargeStatusStr;
                    batteryStateInfo.status = status;
                    batteryStateInfo.level = level;
                    String plugTypeTextStr = BatteryInfoKt.getPlugTypeText(plugType);
                    batteryStateInfo.plugTypeText = plugTypeTextStr;
                    // A missing technology extra is stored as an empty string rather than null.
                    if (tech == null) {
                         tech = "";
                    }
                    batteryStateInfo.technology = tech;
                    String presentStr = String.valueOf(present);
                    batteryStateInfo.present = presentStr;
                    // Integer division by ten truncates, so 315 becomes "31" and the missing-value
                    // default -1 becomes "0".
                    String temperatureStr = temperature / 10 + "";
                    batteryStateInfo.temperature = temperatureStr;
                    // Values above 1000 are millivolts and are shown in volts.
                    String voltageStr = String.valueOf(voltage > 1000 ? (Object) Float.valueOf(voltage / 1000.0f) : Integer.valueOf(voltage)) + 'V';
                    // Under this rule 4200 is shown as "4.2V", while 900 and the missing-value
                    // default -1 keep their integer form, as "900V" and "-1V".
                    batteryStateInfo.voltage = voltageStr;
                    // The level is read through the observer's stored context, while the capacity
                    // on the next call uses the context passed to onReceive.
                    String batteryLevelStr = String.valueOf(BatteryInfoKt.getBatteryLevel(BatteryReceiverObserver.this.context));
                    batteryStateInfo.batteryLevel = batteryLevelStr;
                    String batteryCapacityText = BatteryInfoKt.getBatteryCapacityText(context);
                    batteryStateInfo.batteryCapacity = batteryCapacityText;
                    // Because onCreate registers without a handler, this callback runs on the main
                    // thread.
                    BatteryReceiverObserver.this.callback.invoke(batteryStateInfo);
                }
            }
        };
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        BatteryMonitorRegistry.logger.writer.debug("", StringDecoder.decode(new byte[]{}, 188), null);
        // Uses the stored context, the same one onDestroy unregisters from.
        this.context.registerReceiver(this.batteryReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, 40)));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        BatteryMonitorRegistry.logger.writer.debug("", ByteDecoder.decode(new byte[]{}, 5), null);
        this.context.unregisterReceiver(this.batteryReceiver);
    }

    // The remaining lifecycle callbacks forward to the interface's default implementations.
    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
