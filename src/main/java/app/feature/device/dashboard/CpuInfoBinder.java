/*
 * Observer that, on each DeviceInfo emission, writes the CPU section of a DeviceDashboardFragment.
 * It sets the processor name plus labelled detail and frequency lines, then replaces the adapter
 * rows with processor, frequency, supported ABI and hardware entries. All values go through the
 * fragment's formatValue, which receives null when the DeviceInfo has no cpu. The rows reuse the
 * BatteryItem label/value type.
 */
package app.feature.device.dashboard;

import android.widget.TextView;

import com.almighty.expert.R;

import java.util.ArrayList;

import app.features.device.adapter.battery.BatteryItem;
import app.features.device.databinding.FragmentCpuBinding;
import app.features.device.model.DeviceInfo;
import app.features.info.bean.CpuState;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * Keeps only the target fragment, and each emission is rendered from scratch.
 */
public final class CpuInfoBinder implements Observer {
    public final DeviceDashboardFragment fragment;

    public CpuInfoBinder(DeviceDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DeviceDashboardFragment fragment = this.fragment;
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        int state = DeviceDashboardFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null emission fails here before any view changes.
        Intrinsics.checkNotNullExpressionValue(deviceInfo, "it");
        TextView processorView = ((FragmentCpuBinding) fragment.getBinding()).tvProcessor;
        CpuState cpu = deviceInfo.cpu;
        processorView.setText(fragment.formatValue(cpu == null ? null : cpu.processor));
        TextView detailView = ((FragmentCpuBinding) fragment.getBinding()).tvDetail;
        // The detail line is built as the id_cpu_detail label, a colon, then the formatted
        // cpu.detail.
        StringBuilder sb = new StringBuilder();
        sb.append((Object) fragment.getText(R.string.id_cpu_detail));
        sb.append(':');
        CpuState cpu2 = deviceInfo.cpu;
        sb.append(fragment.formatValue(cpu2 == null ? null : cpu2.detail));
        detailView.setText(sb.toString());
        // The header line uses currentFrequency, while the frequency row below shows the separate
        // frequency field, so the two can differ.
        TextView frequencyView = ((FragmentCpuBinding) fragment.getBinding()).tvFrequency;
        StringBuilder sb2 = new StringBuilder();
        sb2.append((Object) fragment.getText(R.string.id_frequency));
        sb2.append(':');
        CpuState cpu3 = deviceInfo.cpu;
        sb2.append(fragment.formatValue(cpu3 == null ? null : cpu3.currentFrequency));
        frequencyView.setText(sb2.toString());
        // Four rows in display order; the processor value appears both in the header view and as
        // the first row.
        ArrayList<BatteryItem> arrayList = new ArrayList<>();
        String string = fragment.getString(R.string.id_processor);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.id_processor)");
        CpuState cpu4 = deviceInfo.cpu;
        String processor = fragment.formatValue(cpu4 == null ? null : cpu4.processor);
        arrayList.add(new BatteryItem(string, processor, null, 4));
        String string2 = fragment.getString(R.string.id_frequency);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.id_frequency)");
        CpuState cpu5 = deviceInfo.cpu;
        String frequency = fragment.formatValue(cpu5 == null ? null : cpu5.frequency);
        arrayList.add(new BatteryItem(string2, frequency, null, 4));
        String string3 = fragment.getString(R.string.id_abi_supported);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.id_abi_supported)");
        CpuState cpu6 = deviceInfo.cpu;
        String abi = fragment.formatValue(cpu6 == null ? null : cpu6.abi);
        arrayList.add(new BatteryItem(string3, abi, null, 4));
        String string4 = fragment.getString(R.string.id_cpu_hardware);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.id_cpu_hardware)");
        CpuState cpu7 = deviceInfo.cpu;
        String hardware = fragment.formatValue(cpu7 == null ? null : cpu7.hardware);
        arrayList.add(new BatteryItem(string4, hardware, null, 4));
        // Rows are replaced wholesale on each emission, so a full data-set change is signalled.
        fragment.getAdapter().setItems(arrayList);
        fragment.getAdapter().notifyDataSetChanged();
    }
}
