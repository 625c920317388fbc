/*
 * Checks which installed packages the background-app killer targets, and how its kill and memory
 * calls behave when the ActivityManager service lookup yields null. Packages are installed through
 * the Robolectric package manager shadow, each with only its ApplicationInfo flags set by pkg, so
 * the filter is tested one flag at a time.
 */
package app.tools.system.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.core.cleaner.CleanAppStart;

/** Killing background apps: which packages it targets, and where the hidden ActivityManager service name stops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcessManagerTest {

    @Test
    public void targetsRunningUserAppsOnlyNotSystemStoppedOrItself() {
        // CleanAppStart.start returns the Application it prepares; the same instance's package
        // manager is then filled.
        Application app = CleanAppStart.start();
        shadowOf(app.getPackageManager()).installPackage(pkg("com.example.game", 0));
        // Each excluded package carries exactly one flag (system, updated system, stopped), so
        // each assertFalse below isolates one filter rule.
        shadowOf(app.getPackageManager()).installPackage(pkg("com.example.system", ApplicationInfo.FLAG_SYSTEM));
        shadowOf(app.getPackageManager()).installPackage(pkg("com.example.updated", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP));
        shadowOf(app.getPackageManager()).installPackage(pkg("com.example.stopped", ApplicationInfo.FLAG_STOPPED));

        List<String> names = new ArrayList<>();
        for (PackageInfo info : ProcessManager.INSTANCE.getNonSystemPackages()) {
            names.add(info.packageName);
        }

        assertTrue(names.contains("com.example.game"));
        assertFalse(names.contains("com.example.system"));
        assertFalse(names.contains("com.example.updated"));
        assertFalse(names.contains("com.example.stopped"));
        // The app's own package is also installed, so this confirms the filter leaves out the
        // caller itself.
        assertFalse(names.contains(app.getPackageName()));
    }

    @Test
    public void killAndMemoryUseStopAtTheHiddenActivityServiceName() {
        CleanAppStart.start();
        // getSystemService("") is null: killing reports its error result, the memory figure can't be read
        assertEquals(3, ProcessManager.INSTANCE.killAllBackgroundApps());
        assertThrows(NullPointerException.class, () -> ProcessManager.INSTANCE.getMemoryUsedPercent());
    }

    /**
     * The flags are set on applicationInfo because that is where the filter reads them; a
     * PackageInfo without an ApplicationInfo would give the filter no flags to check.
     */
    private static PackageInfo pkg(String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        return info;
    }
}
