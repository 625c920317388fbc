package app.feature.device.dashboard;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.feature.device.viewmodel.DeviceTabVm;
import app.features.device.databinding.FragmentBatteryBinding;
import app.features.device.model.DeviceInfo;
import app.features.info.bean.BatteryState;

/**
 * Battery page of the device-info tabs (DeviceListFragment2): the device details published into the activity's
 * DeviceTabVm fill the level, current and detail headers and five rows; a negative current shows as 0 mA and a
 * missing value as "--".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceBatteryPageTest {

    @Test
    public void deviceInfoFillsBatteryHeadersAndRows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceListFragment2 page = new DeviceListFragment2();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        DeviceInfo info = new DeviceInfo();
        info.battery = new BatteryState();
        info.battery.level = "80%";
        info.battery.current = "-350";
        info.battery.detail = "Charging";
        info.battery.capacity = "4000mAh";
        info.battery.health = "Good";
        info.battery.powerSource = "";
        info.battery.technology = "Li-ion";
        info.battery.voltage = "4.2V";
        new ViewModelProvider(activity).get(DeviceTabVm.class).getDeviceInfo().setValue(info);

        FragmentBatteryBinding binding = (FragmentBatteryBinding) page.getBinding();
        assertEquals("80%", binding.tvLevel.getText().toString());
        assertEquals("Current:0mA", binding.tvCurrent.getText().toString());
        assertEquals("Battery:Charging", binding.tvDetail.getText().toString());

        RecyclerView list = binding.recyclerView;
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(5, list.getAdapter().getItemCount());
        assertRow(list, 0, "Capacity", "4000mAh");
        assertRow(list, 2, "Power source", "--");
        assertRow(list, 4, "Voltage", "4.2V");
    }

    @Test
    public void missingBatteryShowsDashes() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceListFragment2 page = new DeviceListFragment2();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        new ViewModelProvider(activity).get(DeviceTabVm.class).getDeviceInfo().setValue(new DeviceInfo());

        FragmentBatteryBinding binding = (FragmentBatteryBinding) page.getBinding();
        assertEquals("--", binding.tvLevel.getText().toString());
        // the "--" placeholder starts with "-", so the current reads as zero
        assertEquals("Current:0mA", binding.tvCurrent.getText().toString());
        assertEquals(5, page.getDeviceAdapter().getItemCount());
    }

    private static void assertRow(RecyclerView list, int position, String title, String value) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(title, ((TextView) row.findViewById(R.id.device_row_title)).getText().toString());
        assertEquals(value, ((TextView) row.findViewById(R.id.device_row_value)).getText().toString());
    }
}
