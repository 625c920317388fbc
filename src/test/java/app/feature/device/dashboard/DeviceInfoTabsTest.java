package app.feature.device.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.exception.InitException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.feature.device.viewmodel.DeviceTabVm;
import app.features.device.model.DeviceInfo;

/**
 * The device-info tab host (DeviceInfoFragment): it gathers the device details (summary, CPU, storage, sensors,
 * battery, codecs) into the activity's DeviceTabVm for its tab pages, then looks each tab's page up through
 * ARouter, which nothing initialises in this app, so it stops there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceInfoTabsTest {

    @Test
    public void publishesDeviceDetailsForTheTabsThenStopsAtTheRouteLookup() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 21).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        try {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new DeviceInfoFragment()).commitNow();
            fail("tab pages were found without ARouter");
        } catch (InitException expected) {
            // ARouter.getInstance() before any ARouter.init
        }

        DeviceInfo info = (DeviceInfo) new ViewModelProvider(activity).get(DeviceTabVm.class).getDeviceInfo().getValue();
        assertEquals(Build.BRAND + " " + Build.MODEL, info.summary);
        assertEquals("42%", info.battery.level);
        assertEquals("4.2V", info.battery.voltage);
        assertEquals("Good", info.battery.health);
        assertEquals(Build.HARDWARE, info.cpu.hardware);
        assertTrue(info.apps.isEmpty());
    }
}
