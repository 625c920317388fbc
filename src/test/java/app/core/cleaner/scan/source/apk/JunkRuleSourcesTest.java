/*
 * Checks two junk-rule cleaner sources after CleanAppStart.start. An AppSearchSource built with
 * empty names reports false from consume and adds no groups. ScannerProvider.accept, given a group
 * whose child path is a directory, removes the file inside it and then the directory itself.
 */
package app.core.cleaner.scan.source.apk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.cleaner.CleanAppStart;
import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.DownloadItem;

/**
 * The junk-rule scan sources: a search by an empty name (the factory's names are hidden strings) finds nothing
 * without touching the rule database; cleaning a found group deletes the files of its children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JunkRuleSourcesTest {

    @Test
    public void searchByEmptyNameFindsNothing() {
        CleanAppStart.start();
        List<DisplayItem> found = new ArrayList<>();

        // A false result with nothing passed to the callback means no group was produced.
        assertFalse(new AppSearchSource("", "").consume(found::add));
        assertTrue(found.isEmpty());
    }

    @Test
    public void cleaningAFoundGroupDeletesItsFiles() throws Exception {
        CleanAppStart.start();
        // createTempFile reserves a unique name. Deleting it and creating a directory under that
        // name gives a fresh folder.
        File dir = File.createTempFile("residue", "");
        assertTrue(dir.delete() && dir.mkdir());
        File log = new File(dir, "a.log");
        assertTrue(log.createNewFile());
        List<DownloadItem> children = new ArrayList<>();
        // The child's path is the directory, not the log file, so the file is removed only through
        // the directory.
        children.add(new DownloadItem(null, 0, 1, "com.example.notes", "", 0L, 0L, dir.getPath(), null, 0, null, null, 3841, null));
        DisplayItem group = new DisplayItem(1, "Notes", "com.example.notes", null, 0L, null, children, 0);

        // Both the file and its directory are gone after accept, so the delete reaches into the
        // directory's contents.
        assertTrue(new ScannerProvider().accept(group));
        assertFalse(log.exists());
        assertFalse(dir.exists());
    }
}
