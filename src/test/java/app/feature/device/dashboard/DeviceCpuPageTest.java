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
import app.features.device.databinding.FragmentCpuBinding;
import app.features.device.model.DeviceInfo;
import app.features.info.bean.CpuState;

/**
 * CPU page of the device-info tabs (DeviceDashboardFragment): the device details published into the activity's
 * DeviceTabVm fill the processor, detail and frequency headers and four rows; a missing value shows as "--".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceCpuPageTest {

    @Test
    public void deviceInfoFillsCpuHeadersAndRows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceDashboardFragment page = new DeviceDashboardFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        DeviceInfo info = new DeviceInfo();
        info.cpu = new CpuState();
        info.cpu.processor = "Cortex-A78";
        info.cpu.detail = "8 cores";
        info.cpu.currentFrequency = "1.8GHz";
        info.cpu.frequency = "2.4GHz";
        info.cpu.abi = "";
        info.cpu.hardware = "Tensor";
        new ViewModelProvider(activity).get(DeviceTabVm.class).getDeviceInfo().setValue(info);

        FragmentCpuBinding binding = (FragmentCpuBinding) page.getBinding();
        assertEquals("Cortex-A78", binding.tvProcessor.getText().toString());
        assertEquals("CPU:8 cores", binding.tvDetail.getText().toString());
        assertEquals("Frequency:1.8GHz", binding.tvFrequency.getText().toString());

        RecyclerView list = binding.deviceRecyclerView;
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(4, list.getAdapter().getItemCount());
        assertRow(list, 0, "Processor", "Cortex-A78");
        assertRow(list, 1, "Frequency", "2.4GHz");
        assertRow(list, 2, "Supported ABIs", "--");
        assertRow(list, 3, "Hardware", "Tensor");
    }

    @Test
    public void missingCpuShowsDashes() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceDashboardFragment page = new DeviceDashboardFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        new ViewModelProvider(activity).get(DeviceTabVm.class).getDeviceInfo().setValue(new DeviceInfo());

        FragmentCpuBinding binding = (FragmentCpuBinding) page.getBinding();
        assertEquals("--", binding.tvProcessor.getText().toString());
        assertEquals("Frequency:--", binding.tvFrequency.getText().toString());
        assertEquals(4, page.getAdapter().getItemCount());
    }

    private static void assertRow(RecyclerView list, int position, String title, String value) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(title, ((TextView) row.findViewById(R.id.device_row_title)).getText().toString());
        assertEquals(value, ((TextView) row.findViewById(R.id.device_row_value)).getText().toString());
    }
}
