package app.core.scan.source.local.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import core.remote.sync.model.DisplayItem;

/**
 * The file scan source reports one group (type 3) of the matching files under the storage root. The root comes
 * from a hidden string (the "mounted" state it compares with is empty), so the group is empty here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileScanTaskTest {

    @Test
    public void scanReportsOneGroupEmptyWhileTheRootIsHidden() {
        List<DisplayItem> found = new ArrayList<>();

        assertTrue(new FileScanTask().consume(found::add));

        assertEquals(1, found.size());
        assertEquals(Integer.valueOf(3), found.get(0).getType());
        assertTrue(found.get(0).getChildren().isEmpty());
    }
}
