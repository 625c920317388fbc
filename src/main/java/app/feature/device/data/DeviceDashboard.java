package app.feature.device.data;

import app.data.battery.model.BatteryState;
import app.feature.info.bean.FeatureEntry;
import app.feature.info.bean.StatusInfo;
import app.feature.info.bean.SummaryInfo;
import app.feature.info.bean.UsageInfo;
import java.util.List;

/** One state of the device dashboard; each section may be null, and a null section shows no row. */
public final class DeviceDashboard {
    public SummaryInfo summary;
    public StatusInfo status;
    public UsageInfo usage;
    public BatteryState battery;
    public List<FeatureEntry> features;
    public List<Object> extras;
}
