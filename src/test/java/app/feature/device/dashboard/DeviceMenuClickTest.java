package app.feature.device.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;

import com.app.device.item.menu.DeviceMenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A tap on a device menu row hands the row's position to the menu page; a row of another type is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceMenuClickTest {

    @Test
    public void tappedMenuRowBecomesTheChosenRow() {
        DeviceMenuFragment menu = new DeviceMenuFragment();
        DeviceItemClickListener listener = new DeviceItemClickListener(menu);
        View row = new View(RuntimeEnvironment.getApplication());

        listener.onItemClick(row, 2, new DeviceMenuItem());
        assertEquals(2, menu.selectedPosition);

        assertThrows(ClassCastException.class, () -> listener.onItemClick(row, 0, "not a menu row"));
        assertEquals(2, menu.selectedPosition);
    }
}
