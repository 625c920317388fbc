/*
 * Sets the opacity of eight level views in the fragment's binding each time the observed LiveData
 * delivers a battery state. The observer keeps the fragment it was built with and reads that
 * fragment's binding on every change, so it should only receive values while the binding exists. A
 * status other than 2 dims every view. Under status 2, the level picks one of three brightness
 * patterns.
 */
package app.settings.theme;

import app.base.ui.mvvm.BaseFragment;

import app.battery.monitor.BatteryMonitorRegistry;
import app.ui.battery.screen.databinding.AdInfo;

import app.util.log.Loggers.DebugLogger;
import app.data.battery.model.BatteryState;

import androidx.lifecycle.Observer;

import com.strings.codec.StringDecoder;

/**
 * TimerFragment registers this on TimerBinder.stateList, so each value it receives is cast to
 * BatteryState.
 */
public final class TabAlphaUpdater implements Observer {

    /**
     * The fragment whose binding views are dimmed or lit. It is held for as long as this observer
     * lives.
     */
    public final TimerFragment fragment;

    public TabAlphaUpdater(TimerFragment timerFragment) {
        this.fragment = timerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // getBinding is called again for each setAlpha call, and the result is cast to AdInfo, the
        // binding type that holds levelView1 to levelView8.
        BaseFragment timerFragment = this.fragment;
        BatteryState batteryState = (BatteryState) obj;
        int defaultIndex = TimerFragment.defaultIndex;
        BatteryMonitorRegistry batteryMonitorRegistry = BatteryMonitorRegistry.INSTANCE;
        DebugLogger debugLogger = BatteryMonitorRegistry.debugLogger;
        String tag = StringDecoder.decode(new byte[]{}, 87);
        // Each incoming change is logged through the registry's shared debug logger before any
        // view is touched.
        debugLogger.printer.log("", tag, null);
        // A null state leaves every alpha as it was.
        if (batteryState != null) {
            // Any status other than 2 sets all eight views to 0.5 whatever the level, so only
            // status 2 reaches the level ranges. Under status 2, levels 0 to 80 light views 1 and
            // 4, levels 81 to 98 light views 1, 2, 4, 5 and 7, and levels 99 to 101 light all
            // eight, with the rest set to 0.5. For example, level 85 fails the 0 to 80 check and
            // matches 81 to 98. A level outside 0 to 101 changes no alpha.
            if (batteryState.status != 2) {
                ((AdInfo) timerFragment.getBinding()).levelView1.setAlpha(0.5f);
                ((AdInfo) timerFragment.getBinding()).levelView2.setAlpha(0.5f);
                ((AdInfo) timerFragment.getBinding()).levelView3.setAlpha(0.5f);
                ((AdInfo) timerFragment.getBinding()).levelView4.setAlpha(0.5f);
                ((AdInfo) timerFragment.getBinding()).levelView5.setAlpha(0.5f);
                ((AdInfo) timerFragment.getBinding()).levelView6.setAlpha(0.5f);
                ((AdInfo) timerFragment.getBinding()).levelView7.setAlpha(0.5f);
                ((AdInfo) timerFragment.getBinding()).levelView8.setAlpha(0.5f);
            } else if (batteryState.level >= 0 && batteryState.level <= 80) {
                ((AdInfo) timerFragment.getBinding()).levelView1.setAlpha(1.0f);
                ((AdInfo) timerFragment.getBinding()).levelView2.setAlpha(0.5f);
                ((AdInfo) timerFragment.getBinding()).levelView3.setAlpha(0.5f);
                ((AdInfo) timerFragment.getBinding()).levelView4.setAlpha(1.0f);
                ((AdInfo) timerFragment.getBinding()).levelView5.setAlpha(0.5f);
                ((AdInfo) timerFragment.getBinding()).levelView6.setAlpha(0.5f);
                ((AdInfo) timerFragment.getBinding()).levelView7.setAlpha(0.5f);
                ((AdInfo) timerFragment.getBinding()).levelView8.setAlpha(0.5f);
            } else if (81 <= batteryState.level && batteryState.level <= 98) {
                ((AdInfo) timerFragment.getBinding()).levelView1.setAlpha(1.0f);
                ((AdInfo) timerFragment.getBinding()).levelView2.setAlpha(1.0f);
                ((AdInfo) timerFragment.getBinding()).levelView3.setAlpha(0.5f);
                ((AdInfo) timerFragment.getBinding()).levelView4.setAlpha(1.0f);
                ((AdInfo) timerFragment.getBinding()).levelView5.setAlpha(1.0f);
                ((AdInfo) timerFragment.getBinding()).levelView6.setAlpha(0.5f);
                ((AdInfo) timerFragment.getBinding()).levelView7.setAlpha(1.0f);
                ((AdInfo) timerFragment.getBinding()).levelView8.setAlpha(0.5f);
            } else if (99 <= batteryState.level && batteryState.level <= 101) {
                ((AdInfo) timerFragment.getBinding()).levelView1.setAlpha(1.0f);
                ((AdInfo) timerFragment.getBinding()).levelView2.setAlpha(1.0f);
                ((AdInfo) timerFragment.getBinding()).levelView3.setAlpha(1.0f);
                ((AdInfo) timerFragment.getBinding()).levelView4.setAlpha(1.0f);
                ((AdInfo) timerFragment.getBinding()).levelView5.setAlpha(1.0f);
                ((AdInfo) timerFragment.getBinding()).levelView6.setAlpha(1.0f);
                ((AdInfo) timerFragment.getBinding()).levelView7.setAlpha(1.0f);
                ((AdInfo) timerFragment.getBinding()).levelView8.setAlpha(1.0f);
            }
        }
    }
}
