/*
 * Tests FileIndexer.INSTANCE. buildEntryMap takes package names and RecordData rules and returns a
 * map keyed by package in input order. Each package's list starts with an entry whose note is
 * FileUtils' preset folder for that package, followed by its rules, and a rule pointing at that
 * same folder does not appear as a separate entry. A package with no rules still gets a one-entry
 * group titled with its name. loadEntries reports entries to a callback; here it reports none,
 * even with a 15-byte file in the package's folder.
 */
package app.download.core.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.base.common.util.FileUtils;
import app.core.cleaner.CleanAppStart;
import app.core.lib.model.entity.RecordData;
import core.remote.sync.model.DisplayItem;

/** The file index of the junk scan: rules grouped per app, and the size count over their folders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileIndexerTest {

    @Test
    public void rulesAreGroupedPerAppWithAHeaderAndEveryScannedAppGetsAGroup() {
        CleanAppStart.start();
        RecordData cacheRule = rule("com.example.a", "com.example.a/cache");
        String presetFolder = FileUtils.INSTANCE.getPresetDirPath("com.example.a");
        RecordData sameAsHeader = rule("com.example.a", presetFolder);

        Map<String, List<RecordData>> groups = FileIndexer.INSTANCE.buildEntryMap(
                Arrays.asList("com.example.a", "com.example.b"), Arrays.asList(cacheRule, sameAsHeader));

        // Comparing the keys through an ArrayList checks their order, so the map must keep the
        // input order of packages.
        assertEquals(Arrays.asList("com.example.a", "com.example.b"), new ArrayList<>(groups.keySet()));
        List<RecordData> a = groups.get("com.example.a");
        // Two entries, not three: the rule on the preset folder is not kept beside the first entry
        // that already carries that folder.
        assertEquals(2, a.size());
        assertEquals(presetFolder, a.get(0).getNote());
        assertEquals(cacheRule, a.get(1));
        assertEquals(1, groups.get("com.example.b").size());
        assertEquals("com.example.b", groups.get("com.example.b").get(0).getTitle());
    }

    @Test
    public void sizeCountStopsAtTheHiddenStorageStateName() throws Throwable {
        CleanAppStart.start();
        File folder = new File(Environment.getExternalStorageDirectory(), "com.example.a");
        folder.mkdirs();
        // Fifteen zero bytes make the folder non-empty, so an empty result cannot come from having
        // nothing to count.
        Files.write(new File(folder, "a.log").toPath(), new byte[15]);
        Map<String, List<RecordData>> groups = FileIndexer.INSTANCE.buildEntryMap(
                Arrays.asList("com.example.a"), new ArrayList<>());
        List<DisplayItem> found = new ArrayList<>();

        // the storage root is read only when the storage state equals a hidden name (""): it never does,
        // so the root is "" and nothing is counted
        FileIndexer.INSTANCE.loadEntries(groups, 1, found::add);

        assertTrue(found.isEmpty());
    }

    /**
     * Only the app and folder vary between rules; the other constructor values are fixed and the
     * tests never check them.
     */
    private static RecordData rule(String app, String folder) {
        return new RecordData(1L, app, "App", 1, 0, "", folder, "", 1, "");
    }
}
