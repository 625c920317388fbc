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
import com.app.device.databinding.FragmentDeviceDashboardBinding;
import com.device.data.bean.CodecInfo;
import com.device.data.bean.SensorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import app.device.data.bean.DeviceEntry;
import app.device.ui.state.DeviceListState;
import app.feature.device.databinding.DeviceDashboardBinding;
import app.feature.device.viewmodel.DeviceTabVm;
import app.features.device.model.DeviceInfo;

/**
 * The dashboard's list pages: DeviceDashBoardFragment shows the cameras, sensors and codecs of the device details
 * published into the activity's DeviceTabVm in its three lists (a missing value as "--"); AppComponentHolder shows
 * the device list state, each row the device name with the last word of its summary.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceDashBoardListsTest {

    @Test
    public void deviceInfoFillsTheThreeLists() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceDashBoardFragment page = new DeviceDashBoardFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        DeviceInfo info = new DeviceInfo();
        info.cameras = Arrays.asList("0 back", "1 front");
        info.sensors = Collections.singletonList(new SensorInfo("Accel", "Bosch", "", "0.5mA"));
        info.codecs = Collections.singletonList(new CodecInfo("c2.android.avc.decoder", "video/avc"));
        new ViewModelProvider(activity).get(DeviceTabVm.class).getDeviceInfo().setValue(info);

        FragmentDeviceDashboardBinding binding = (FragmentDeviceDashboardBinding) page.getBinding();
        assertEquals(2, layOut(binding.firstList).getAdapter().getItemCount());
        assertRow(binding.firstList, 1, "1 front", "");
        assertEquals(1, layOut(binding.secondList).getAdapter().getItemCount());
        assertRow(binding.secondList, 0, "Accel", "--");
        assertRow(layOut(binding.thirdList), 0, "c2.android.avc.decoder", "video/avc");
    }

    @Test
    public void deviceListStateFillsTheDeviceRows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppComponentHolder page = new AppComponentHolder();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        new ViewModelProvider(activity).get(DeviceTabVm.class).getDeviceList().setValue(new DeviceListState(Arrays.asList(
                new DeviceEntry("Pixel", "Google Pixel 8", "92%", "on"),
                new DeviceEntry("Buds", "Wireless earbuds", "40%", "off"))));

        RecyclerView list = layOut(((DeviceDashboardBinding) page.getBinding()).recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertRow(list, 0, "Pixel - 8", "92%");
        assertRow(list, 1, "Buds - earbuds", "40%");
        assertEquals(2, page.selectedItems.size());
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static void assertRow(RecyclerView list, int position, String title, String value) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(title, ((TextView) row.findViewById(R.id.device_row_title)).getText().toString());
        assertEquals(value, ((TextView) row.findViewById(R.id.device_row_value)).getText().toString());
    }
}
