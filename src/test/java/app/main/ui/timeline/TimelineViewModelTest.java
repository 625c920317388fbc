package app.main.ui.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import app.main.data.repository.Repository;
import app.storage.database.entity.page.PageEntity;

import com.app.main.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The water timeline: daily sums, and its database (AppDatabase), whose name is a hidden string.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimelineViewModelTest {

    @Test
    public void dailySumAddsTheDaysIntakes() {
        TimelineViewModel viewModel = new TimelineViewModel();
        int sum = viewModel.sumCounts(Arrays.asList(
                new PageEntity(1L, 250, 1000L, "2026/12/15"),
                new PageEntity(2L, 300, 2000L, "2026/12/15")));
        assertEquals(550, sum);
    }

    @Test
    public void theRecordsStopAtTheHiddenDatabaseName() {
        try {
            new MainApplication().attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        } catch (NullPointerException expected) {
            // the start ends there in this build
        }
        // AppDatabase is built with a hidden (here empty) name, which Room refuses.
        assertThrows(IllegalArgumentException.class, () -> Repository.INSTANCE.entriesFor("2026/12/15"));
    }
}
