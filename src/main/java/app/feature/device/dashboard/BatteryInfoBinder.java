/*
 * Observer that, on each DeviceInfo emission, writes the battery section of a DeviceListFragment2.
 * It sets the level, the current with an "mA" suffix and a labelled detail line, then replaces the
 * fragment's adapter rows with capacity, health, power source, technology and voltage. Every value
 * passes through the fragment's formatValue, which receives null whenever the DeviceInfo has no
 * battery. The fragment owns the binding and the adapter, and this class only reads the emitted
 * object.
 */
package app.feature.device.dashboard;

import android.widget.TextView;

import com.almighty.expert.R;

import java.util.ArrayList;

import app.features.device.adapter.battery.BatteryItem;
import app.features.device.databinding.FragmentBatteryBinding;
import app.features.device.model.DeviceInfo;
import app.features.info.bean.BatteryState;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * Holds the fragment whose views and adapter it updates, and keeps no state of its own between
 * emissions.
 */
public final class BatteryInfoBinder implements Observer {
    public final DeviceListFragment2 fragment;

    public BatteryInfoBinder(DeviceListFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call rebuilds everything from the new DeviceInfo, so a later emission fully overwrites
     * earlier text and rows.
     */
    @Override
    public final void onChanged(Object obj) {
        DeviceListFragment2 fragment = this.fragment;
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        int code = DeviceListFragment2.defaultCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null emission fails here, before any view has been touched, so no view is left
        // half-updated.
        Intrinsics.checkNotNullExpressionValue(deviceInfo, "it");
        TextView textView = ((FragmentBatteryBinding) fragment.getBinding()).tvLevel;
        BatteryState battery = deviceInfo.battery;
        // battery is read again at each use rather than once; a null battery makes every field
        // below fall back to formatValue(null).
        textView.setText(fragment.formatValue(battery == null ? null : battery.level));
        BatteryState battery2 = deviceInfo.battery;
        String current = fragment.formatValue(battery2 == null ? null : battery2.current);
        // A value starting with "-" is shown as zero current
        if (StringsKt.startsWith(current, "-", false)) {
            // For example a formatted "-350" becomes "0", so the current view reads the id_current
            // label followed by ":0mA".
            current = "0";
        }
        ((FragmentBatteryBinding) fragment.getBinding()).tvCurrent
                .setText(fragment.getText(R.string.id_current) + ":" + current + "mA");
        TextView textView2 = ((FragmentBatteryBinding) fragment.getBinding()).tvDetail;
        StringBuilder sb = new StringBuilder();
        sb.append((Object) fragment.getText(R.string.id_battery_detail));
        sb.append(':');
        BatteryState battery3 = deviceInfo.battery;
        sb.append(fragment.formatValue(battery3 == null ? null : battery3.detail));
        textView2.setText(sb.toString());
        // Rows are added in display order (capacity, health, power source, technology, voltage),
        // and each pairs a localized label with its formatted value.
        ArrayList<BatteryItem> arrayList = new ArrayList<>();
        String string = fragment.getString(R.string.id_battery_capacity);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.id_battery_capacity)");
        BatteryState battery4 = deviceInfo.battery;
        String capacity = fragment.formatValue(battery4 == null ? null : battery4.capacity);
        arrayList.add(new BatteryItem(string, capacity, null, 4));
        String string2 = fragment.getString(R.string.id_health_status);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.id_health_status)");
        BatteryState battery5 = deviceInfo.battery;
        String health = fragment.formatValue(battery5 == null ? null : battery5.health);
        arrayList.add(new BatteryItem(string2, health, null, 4));
        String string3 = fragment.getString(R.string.id_power_source);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.id_power_source)");
        BatteryState battery6 = deviceInfo.battery;
        String powerSource = fragment.formatValue(battery6 == null ? null : battery6.powerSource);
        arrayList.add(new BatteryItem(string3, powerSource, null, 4));
        String string4 = fragment.getString(R.string.id_technology_type);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.id_technology_type)");
        BatteryState battery7 = deviceInfo.battery;
        String technology = fragment.formatValue(battery7 == null ? null : battery7.technology);
        arrayList.add(new BatteryItem(string4, technology, null, 4));
        String string5 = fragment.getString(R.string.id_voltage);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.id_voltage)");
        BatteryState battery8 = deviceInfo.battery;
        String voltage = fragment.formatValue(battery8 == null ? null : battery8.voltage);
        arrayList.add(new BatteryItem(string5, voltage, null, 4));
        // The list is replaced whole on every emission, so the adapter is told that all data
        // changed rather than given per-row updates.
        fragment.getDeviceAdapter().setItems(arrayList);
        fragment.getDeviceAdapter().notifyDataSetChanged();
    }
}
