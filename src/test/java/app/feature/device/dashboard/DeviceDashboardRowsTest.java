/*
 * One test adds the page to an activity and posts a filled dashboard state to the activity-scoped
 * DeviceTabVm. It then checks the row classes in page.items, lays out the RecyclerView and reads
 * the title and value text of four rows.
 */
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.battery.model.BatteryState;
import app.feature.device.data.DeviceDashboard;
import app.feature.device.databinding.DeviceDashboardBinding;
import app.feature.device.item.extra.ExtraItem;
import app.feature.device.item.grid.GridItem;
import app.feature.device.item.primary.PrimaryItem;
import app.feature.device.item.secondary.SecondaryItem;
import app.feature.device.viewmodel.DeviceTabVm;
import app.feature.info.bean.FeatureEntry;
import app.feature.info.bean.StatusInfo;
import app.feature.info.bean.SummaryInfo;

/**
 * Device dashboard page (DeviceDashBoardFragment4): a dashboard state posted to the activity's DeviceTabVm becomes
 * rows in fixed order, a null section adding none, each row drawn by its own binder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceDashboardRowsTest {

    @Test
    public void dashboardStateBecomesRowsInOrderSkippingNullSections() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceDashBoardFragment4 page = new DeviceDashBoardFragment4();
        // commitNow adds the page at once, so it is created and attached before the state is
        // posted below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        DeviceDashboard state = new DeviceDashboard();
        // The summary gives two rows, PrimaryItem and SecondaryItem, one per title and value pair.
        state.summary = new SummaryInfo();
        state.summary.primaryTitle = "CPU";
        state.summary.primaryValue = "8 cores";
        state.summary.secondaryTitle = "RAM";
        state.summary.secondaryValue = "4 GB";
        state.status = new StatusInfo();
        state.status.title = "Status";
        state.status.value = "Good";
        // usage left null: no usage row
        state.battery = new BatteryState("80%", "", "Charging", "", "", "", "", "", "", "", 0);
        FeatureEntry wifi = new FeatureEntry();
        wifi.name = "WiFi";
        FeatureEntry nfc = new FeatureEntry();
        nfc.name = "NFC";
        // The two features become one GridItem, titled with the count 2 and valued with the names
        // joined by ", ".
        state.features = Arrays.asList(wifi, nfc);
        // The extras mix a String and an Integer; the ExtraItem row shows "x, 3", so each value is
        // turned into text.
        state.extras = new ArrayList<>(Arrays.asList("x", 3));
        // setValue works here because Robolectric runs the test on the main thread; the provider
        // on the activity returns the same instance the page reads.
        new ViewModelProvider(activity).get(DeviceTabVm.class).getItems().setValue(state);

        List<Class<?>> kinds = new ArrayList<>();
        // Six rows are expected: two from the summary, then status, battery, grid and extra, and
        // none for the null usage.
        for (Object row : page.items) {
            kinds.add(row.getClass());
        }
        assertEquals(Arrays.asList(PrimaryItem.class, SecondaryItem.class, StatusInfo.class, BatteryState.class,
                GridItem.class, ExtraItem.class), kinds);

        RecyclerView list = ((DeviceDashboardBinding) page.getBinding()).recyclerView;
        // A layout 4000 px tall leaves room for all six rows, so each gets a bound view holder
        // that assertRow can find.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(6, list.getAdapter().getItemCount());
        assertRow(list, 0, "CPU", "8 cores");
        assertRow(list, 3, "80%", "Charging");
        assertRow(list, 4, "2", "WiFi, NFC");
        assertRow(list, 5, "2", "x, 3");
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that was never laid out, so this needs
     * the layout done above.
     */
    private static void assertRow(RecyclerView list, int position, String title, String value) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(title, ((TextView) row.findViewById(R.id.device_row_title)).getText().toString());
        assertEquals(value, ((TextView) row.findViewById(R.id.device_row_value)).getText().toString());
    }
}
