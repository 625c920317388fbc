/*
 * Turns each emitted DeviceDashboard into adapter rows for DeviceDashBoardFragment4. onChanged
 * appends one entry per non-null section to the host's items list in a fixed order, then hands
 * that list to the adapter and redraws it. The host's items list and adapter are the shared state,
 * written on every emission.
 */
package app.feature.device.dashboard;

import androidx.lifecycle.Observer;
import app.data.battery.model.BatteryState;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceListUpdater implements Observer {
    public final DeviceDashBoardFragment4 host;

    public DeviceListUpdater(DeviceDashBoardFragment4 deviceDashBoardFragment4) {
        this.host = deviceDashBoardFragment4;
    }

    @Override
    public final void onChanged(Object t2) {
        DeviceDashBoardFragment4 deviceDashBoardFragment4 = this.host;
        int i = DeviceDashBoardFragment4.FLAGS;
        // Throws if the updater was built with a null host.
        Intrinsics.checkNotNullParameter(deviceDashBoardFragment4, "this$0");
        // Any other emitted type throws ClassCastException; a null emission fails at the summary
        // read below.
        app.feature.device.data.DeviceDashboard dashboard = (app.feature.device.data.DeviceDashboard) t2;
        app.feature.info.bean.SummaryInfo summary = dashboard.summary;
        // A summary yields two rows, primary then secondary; e.g. a dashboard with only summary
        // and battery set adds three entries: PrimaryItem, SecondaryItem, BatteryState.
        if (summary != null) {
            app.feature.device.item.primary.PrimaryItem primaryItem = new app.feature.device.item.primary.PrimaryItem(summary.primaryTitle, summary.primaryValue, null, 4);
            app.feature.device.item.secondary.SecondaryItem secondaryItem = new app.feature.device.item.secondary.SecondaryItem(summary.secondaryTitle, summary.secondaryValue, null, 4);
            deviceDashBoardFragment4.items.add(primaryItem);
            deviceDashBoardFragment4.items.add(secondaryItem);
        }
        app.feature.info.bean.StatusInfo status = dashboard.status;
        if (status != null) {
            deviceDashBoardFragment4.items.add(status);
        }
        app.feature.info.bean.UsageInfo usage = dashboard.usage;
        if (usage != null) {
            deviceDashBoardFragment4.items.add(usage);
        }
        BatteryState batteryState = dashboard.battery;
        if (batteryState != null) {
            deviceDashBoardFragment4.items.add(batteryState);
        }
        List<app.feature.info.bean.FeatureEntry> list = dashboard.features;
        if (list != null) {
            deviceDashBoardFragment4.items.add(new app.feature.device.item.grid.GridItem(list));
        }
        List<Object> list2 = dashboard.extras;
        if (list2 != null) {
            deviceDashBoardFragment4.items.add(new app.feature.device.item.extra.ExtraItem(list2));
        }
        // Entries go after whatever items already held; notifyDataSetChanged then rebinds every
        // row, not only the new ones.
        deviceDashBoardFragment4.getAdapter().setItems(deviceDashBoardFragment4.items);
        deviceDashBoardFragment4.getAdapter().notifyDataSetChanged();
    }
}
