package app.feature.device.dashboard;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.feature.device.viewmodel.DeviceTabVm;

/**
 * Device dashboard tab pages (battery tab, device tab) opened side by side in one activity: each page keeps its own
 * DeviceTabVm in its own store under the provider's default key, apart from the activity's one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceTabPagesTest {

    @Test
    public void eachTabPageKeepsItsOwnViewModelUnderTheDefaultKey() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceBatteryFragment battery = new DeviceBatteryFragment();
        DeviceTabFragment tab = new DeviceTabFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, battery)
                .add(android.R.id.content, tab)
                .commitNow();

        assertNotNull(battery.getBinding());
        ViewModel batteryVm = battery.getViewModel();
        assertTrue(batteryVm instanceof DeviceTabVm);
        // stored under the key a plain provider lookup uses, so both find the same instance
        assertSame(batteryVm, new ViewModelProvider(battery).get(DeviceTabVm.class));
        assertNotSame(batteryVm, tab.getViewModel());
        assertNotSame(batteryVm, new ViewModelProvider(activity).get(DeviceTabVm.class));
    }
}
