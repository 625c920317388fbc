/*
 * Accepts files whose name is cpu followed by exactly one digit, cpu0 through cpu9, through one
 * shared static instance.
 */
package app.battery.util;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class CpuDirFilter implements FileFilter {
    public static final CpuDirFilter instance = new CpuDirFilter();

    @Override
    public final boolean accept(File file) {
        final CpuFilterHolder holder = CpuFilterHolder.instance;
        // Pattern.matches must cover the whole name, so cpu10 and cpufreq are both rejected.
        return Pattern.matches("cpu[0-9]", file.getName());
    }
}
