package app.feature.device.dashboard;

import androidx.lifecycle.Observer;

import com.device.data.bean.CodecInfo;
import com.device.data.bean.SensorInfo;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.features.device.adapter.battery.BatteryItem;
import app.features.device.model.DeviceInfo;

/**
 * Fills the three lists of DeviceDashBoardFragment from one DeviceInfo, in the order the info page collects
 * them: the cameras, the sensors (name and type), the codecs (name and MIME type). A missing section leaves
 * its list empty.
 */
public final class IntParser implements Observer {
    public final DeviceDashBoardFragment fragment;

    public IntParser(DeviceDashBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        ArrayList<BatteryItem> cameras = new ArrayList<>();
        if (deviceInfo.cameras != null) {
            for (String camera : deviceInfo.cameras) {
                cameras.add(new BatteryItem(fragment.formatValue(camera), "", null, 4));
            }
        }
        ArrayList<BatteryItem> sensors = new ArrayList<>();
        if (deviceInfo.sensors != null) {
            for (SensorInfo sensor : deviceInfo.sensors) {
                sensors.add(new BatteryItem(fragment.formatValue(sensor.name), fragment.formatValue(sensor.type), null, 4));
            }
        }
        ArrayList<BatteryItem> codecs = new ArrayList<>();
        if (deviceInfo.codecs != null) {
            for (CodecInfo codec : deviceInfo.codecs) {
                codecs.add(new BatteryItem(fragment.formatValue(codec.name), fragment.formatValue(codec.type), null, 4));
            }
        }
        show(fragment.getDeviceTabAdapter(), cameras);
        show((MultiTypeAdapter) fragment.deviceAdapterLazy.getValue(), sensors);
        show((MultiTypeAdapter) fragment.deviceTabLazy.getValue(), codecs);
    }

    private static void show(MultiTypeAdapter adapter, List<BatteryItem> rows) {
        adapter.setItems(rows);
        adapter.notifyDataSetChanged();
    }
}
