package app.feature.device.dashboard;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;

import com.app.main.MainApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.device.ui.binding.FragmentDeviceBinding;

/**
 * Device-info page: it reads the display and the battery and lists twelve rows, the first four in the top grid
 * and the other eight in the lower one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceInfoPageTest {

    @Before
    public void startApp() {
        // The app's start hands the Application to AppHolder before it stops at the hidden process-name lookup.
        try {
            new MainApplication().attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        } catch (RuntimeException expected) {
            // the start ends there in this build
        }
    }

    @Test
    public void listsScreenAndBatteryRowsInTwoGrids() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 21).putExtra(BatteryManager.EXTRA_SCALE, 50));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceFragment page = new DeviceFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        assertEquals(12, page.items.size());
        assertEquals(metrics.widthPixels + "x" + metrics.heightPixels, page.items.get(0).value);
        assertEquals("Battery", page.items.get(7).title);
        assertEquals("42%", page.items.get(7).value);
        FragmentDeviceBinding binding = (FragmentDeviceBinding) page.getBinding();
        assertEquals(4, binding.rvTop.getAdapter().getItemCount());
        assertEquals(8, binding.rvInfo.getAdapter().getItemCount());
    }

    @Test
    public void reopeningThePageKeepsTwelveRows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceFragment page = new DeviceFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();

        assertEquals(12, page.items.size());
        FragmentDeviceBinding binding = (FragmentDeviceBinding) page.getBinding();
        assertEquals(8, binding.rvInfo.getAdapter().getItemCount());
    }
}
