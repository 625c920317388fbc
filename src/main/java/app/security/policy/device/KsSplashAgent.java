/*
 * Gathers root signs: su and test-keys checks go to EnvironmentChecker, a Magisk check looks for
 * known files, and a mount check scans the kernel mount table for system partitions mounted
 * read-write.
 */
package app.security.policy.device;

import app.security.detect.EnvironmentChecker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * The build checks RootDetector.hasSuspiciousBuild combines: an su binary or root manager app, a Magisk install,
 * a test-keys build, and system partitions mounted writable.
 */
final class KsSplashAgent {
    private static final String[] MAGISK_PATHS = {"/sbin/.magisk", "/data/adb/magisk", "/cache/.disable_magisk", "/dev/.magisk.unblock"};
    private static final String[] SYSTEM_MOUNTS = {"/system", "/system/bin", "/system/xbin", "/vendor"};
    private static final String MOUNTS_FILE = "/proc/mounts";

    private KsSplashAgent() {
    }

    static boolean hasSuBinary() {
        return EnvironmentChecker.instance.hasSuBinary();
    }

    static boolean hasTestKeys() {
        return EnvironmentChecker.instance.hasTestKeysBuild();
    }

    static boolean hasMagisk() {
        // Any one path existing is enough to report Magisk.
        for (String path : MAGISK_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** True when one of the system partitions is listed read-write in the mount table. */
    static boolean hasRwPaths() {
        return hasRwPaths(new File(MOUNTS_FILE));
    }

    static boolean hasRwPaths(File mounts) {
        // An unreadable mount table counts as no writable system partition.
        if (!mounts.canRead()) {
            return false;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(mounts))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Mount table lines read device, mount point, type and options, so field 1 is the
                // mount point and field 3 the options, e.g. "/dev/block/dm-0 /system ext4
                // rw,seclabel 0 0" matches.
                String[] fields = line.split(" ");
                if (fields.length < 4) {
                    continue;
                }
                for (String mountPoint : SYSTEM_MOUNTS) {
                    // Only "rw" as the whole option list or as its first option counts, so a list
                    // like "ro,rw" is not matched.
                    if (mountPoint.equals(fields[1]) && ("rw".equals(fields[3]) || fields[3].startsWith("rw,"))) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // A read failure part-way through also counts as not found.
            return false;
        }
        return false;
    }
}
