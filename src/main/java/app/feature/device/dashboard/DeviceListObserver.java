/*
 * Reacts to a new device list state by rebuilding the owner's list rows and its selectedItems list
 * in the same order. It then hands the rows to the owner's adapter, redraws, and selects the first
 * tab. A null state, a null device list or an empty one leaves the owner unchanged.
 */
package app.feature.device.dashboard;

import androidx.lifecycle.Observer;

import app.device.data.bean.DeviceEntry;
import app.feature.device.item.secondary.SecondaryItem;
import app.device.ui.state.DeviceListState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class DeviceListObserver implements Observer {
    public final AppComponentHolder owner;

    public DeviceListObserver(AppComponentHolder deviceItemHandler) {
        this.owner = deviceItemHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        AppComponentHolder handler = owner;
        DeviceListState state = (DeviceListState) obj;
        int requestCode = AppComponentHolder.defaultCode;
        Intrinsics.checkNotNullParameter(handler, "this$0");
        ArrayList arrayList = new ArrayList();
        // A null state is treated the same as a state with no devices.
        List<DeviceEntry> devices = state == null ? null : state.devices;
        boolean isEmpty = true;
        if (!(devices == null || devices.isEmpty())) {
            isEmpty = false;
        }
        if (!isEmpty) {
            // Cleared first so that each entry's index here matches its row's index in arrayList.
            handler.selectedItems.clear();
            for (DeviceEntry entry : devices) {
                // Each row shows the device name followed by the last word of its summary.
                List<String> split = StringsKt.split(entry.summary, new String[]{" "}, false, 0);
                // For example, name "Phone" with summary "runs build A1" becomes "Phone - A1"; a
                // summary with no spaces is used whole, and one ending in a space gives an empty
                // last word.
                arrayList.add(new SecondaryItem(entry.name + " - " + split.get(split.size() - 1), entry.value, entry.status, 0));
                handler.selectedItems.add(entry);
            }
            handler.getDeviceAdapter().setItems(arrayList);
            // Forces a full redraw of every row after the list is replaced.
            handler.getDeviceAdapter().notifyDataSetChanged();
            handler.selectTab(0);
        }
    }
}
