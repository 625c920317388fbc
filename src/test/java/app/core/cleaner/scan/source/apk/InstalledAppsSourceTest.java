/*
 * Checks InstalledAppsSource against packages installed through Robolectric's shadow
 * PackageManager. CleanAppStart.start provides the application that the source reads. consume
 * reports one group per non-system package other than the app's own: the package name is the
 * subtitle, the label is the title, the type is 6, and there is one child named after the package.
 * accept on a group deletes the file at each child's path.
 */
package app.core.cleaner.scan.source.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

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

/** The installed-apps junk source: one group per user app (system apps and the app itself left out); cleaning deletes each child's path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstalledAppsSourceTest {

    @Test
    public void scanGivesOneGroupPerUserAppLabelledFromPackageManager() {
        // The shadow PackageManager belongs to the Application returned here, so packages are
        // installed on it before the scan.
        Application app = CleanAppStart.start();
        shadowOf(app.getPackageManager()).installPackage(pkg("com.example.notes", "Notes", 0));
        // FLAG_SYSTEM marks this package as a system app, which the scan leaves out.
        shadowOf(app.getPackageManager()).installPackage(pkg("com.example.system", "Sys", ApplicationInfo.FLAG_SYSTEM));
        List<DisplayItem> found = new ArrayList<>();

        // consume returns true after a scan that found groups.
        assertTrue(new InstalledAppsSource().consume(found::add));

        List<String> packages = new ArrayList<>();
        DisplayItem notes = null;
        // Groups are matched by subtitle, which carries the package name.
        for (DisplayItem item : found) {
            packages.add(item.getSubtitle());
            if (item.getSubtitle().equals("com.example.notes")) {
                notes = item;
            }
        }
        assertTrue(packages.contains("com.example.notes"));
        assertFalse(packages.contains("com.example.system"));
        // The app's own package must not appear even though the package manager knows it.
        assertFalse(packages.contains(app.getPackageName()));
        // The title comes from the label set through nonLocalizedLabel in pkg.
        assertEquals("Notes", notes.getTitle());
        assertEquals(Integer.valueOf(6), notes.getType());
        assertEquals(1, notes.getChildren().size());
        assertEquals("com.example.notes", notes.getChildren().get(0).getName());
    }

    @Test
    public void cleaningDeletesEachChildPath() throws Exception {
        CleanAppStart.start();
        File junk = File.createTempFile("junk", ".log");
        List<DownloadItem> children = new ArrayList<>();
        // The only field that matters to the check is the path, which points at a real temp file.
        // Type 6 matches the group type the scan produces.
        children.add(new DownloadItem(null, 6, 0, "com.example.notes", "", 0L, 0L, junk.getPath(), null, 0, null, null, 3841, null));
        DisplayItem group = new DisplayItem(6, "Notes", "com.example.notes", null, 1L, null, children, 0);

        // accept returns true and removes the file named by the child's path.
        assertTrue(new InstalledAppsSource().accept(group));
        assertFalse(junk.exists());
    }

    /**
     * Builds the minimal PackageInfo the shadow can install. nonLocalizedLabel gives a label
     * without any resources, and flags decides whether the package counts as a system app.
     */
    private static PackageInfo pkg(String name, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        return info;
    }
}
