/*
 * Turns battery state updates into highlight changes for the three level indicators on
 * ThemeFragment. An update whose state is null changes nothing. An update that is not charging, or
 * that is charging with a level in a handled range, sets all three indicators together, so no
 * earlier highlight is left on.
 */
package app.settings.theme;

import app.data.battery.model.BatteryState;
import app.battery.monitor.BatteryMonitorRegistry;

import com.strings.codec.StringDecoder;

import androidx.lifecycle.Observer;

public final class StyleObserver implements Observer {
    public final ThemeFragment fragment;

    public StyleObserver(ThemeFragment themeFragment) {
        this.fragment = themeFragment;
    }

    @Override
    public final void onChanged(Object obj) {

        ThemeFragment themeFragment = this.fragment;
        BatteryState batteryState = (BatteryState) obj;
        int i = ThemeFragment.defaultState;

        BatteryMonitorRegistry.logger.sink.log("", StringDecoder.decode(new byte[]{}, 29), null);

        if (batteryState != null) {
            // status 2 means the battery is charging
            boolean isCharging = batteryState.status == 2;
            // The bounds below are inclusive. A charging level outside 0–101, such as -1 or 150,
            // matches no branch and leaves the indicators as they were.
            int level = batteryState.level;

            // while charging, light up one, two or three indicators by charge level
            if (!isCharging) {
                themeFragment.setFirstLevelHighlight(false);
                themeFragment.setSecondLevelHighlight(false);
                themeFragment.setThirdLevelHighlight(false);
            } else if (0 <= level && level <= 80) {
                themeFragment.setFirstLevelHighlight(true);
                themeFragment.setSecondLevelHighlight(false);
                themeFragment.setThirdLevelHighlight(false);
            } else if (81 <= level && level <= 98) {
                themeFragment.setFirstLevelHighlight(true);
                themeFragment.setSecondLevelHighlight(true);
                themeFragment.setThirdLevelHighlight(false);
            } else if (99 <= level && level <= 101) {
                themeFragment.setFirstLevelHighlight(true);
                themeFragment.setSecondLevelHighlight(true);
                themeFragment.setThirdLevelHighlight(true);
            }
        }
    }
}
