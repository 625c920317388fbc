package app.pkginfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.binding.core.common.util.logging.Logger;
import app.strings.decode.impl.internal.EncryptedStrings;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PowerStateMonitor {

  public static final PowerStateMonitor instance = new PowerStateMonitor();

  private static final Logger.TagLogger logger =
      Logger.getLogger(EncryptedStrings.decode(new byte[]{}, 119));

  private static volatile boolean charging = false;

  private static final BroadcastReceiver receiver =
      new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          Intrinsics.checkNotNullParameter(context, EncryptedStrings.decode(new byte[]{}, 51));
          Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(new byte[]{}, 13));
          int status = intent.getIntExtra(StringDecoder.decode(new byte[]{}, 167), -1);
          boolean isCharging =
              status == BatteryManager.BATTERY_STATUS_CHARGING
                  || status == BatteryManager.BATTERY_STATUS_FULL;
          if (isCharging) {
            int chargePlug = intent.getIntExtra(StringDecoder.decode(new byte[]{}, 65), -1);
            boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
            boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
            logger.warnPair(EncryptedStrings.decode(new byte[]{}, 66),
                StringDecoder.decode(new byte[]{}, 13) + usbCharge
                    + StringDecoder.decode(new byte[]{}, 246) + acCharge);
            charging = usbCharge;
          } else {
            logger.warnPair(EncryptedStrings.decode(new byte[]{}, 50),
                EncryptedStrings.decode(new byte[]{}, 182));
            charging = false;
          }
        }
      };

  private PowerStateMonitor() {}

  public void register(Context context) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 15));
    IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(new byte[]{}, 107));
    try {
      context.registerReceiver(receiver, intentFilter);
    } catch (Throwable e) {
      // Registration failures are ignored.
    }
  }

  public boolean isCharging() {
    return charging;
  }
}
