package app.core.scan.task.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.base.common.items.processing.consumer.AbstractLogger;
import app.core.cleaner.CleanAppStart;
import app.core.scan.source.local.media.DirectoryCacheSource;
import app.download.core.queue.TransferQueue;
import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.DownloadItem;

/**
 * The full junk scan: its cache source reports the files of the app's cache folders as one group (their total
 * size), and deleting the group removes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullScanCacheTest {

    @Test
    public void fullScanFindsCacheFilesAndDeletesThem() throws Exception {
        Application app = CleanAppStart.start();
        File nested = new File(app.getCacheDir(), "img");
        assertTrue(nested.mkdirs());
        File first = write(new File(nested, "a.tmp"), 300);
        File second = write(new File(app.getCacheDir(), "b.tmp"), 200);

        TransferQueue task = ScanConfigFactory.INSTANCE.buildFullScanTask(null, false);
        AbstractLogger cacheSource = null;
        for (AbstractLogger source : TransferQueue.getItems(task)) {
            if (source instanceof DirectoryCacheSource) {
                cacheSource = source;
            }
        }
        assertNotNull(cacheSource);

        List<DisplayItem> groups = new ArrayList<>();
        assertTrue(cacheSource.consume(groups::add));
        assertEquals(1, groups.size());
        DisplayItem group = groups.get(0);
        Set<String> paths = new HashSet<>();
        long total = 0L;
        for (DownloadItem item : group.getChildren()) {
            paths.add(item.getPath());
            total += item.getBytesDone();
        }
        assertTrue(paths.contains(first.getAbsolutePath()));
        assertTrue(paths.contains(second.getAbsolutePath()));
        assertEquals(total, group.getTimestampMillis());
        assertTrue(total >= 500L);

        assertTrue(cacheSource.accept(group));
        assertFalse(first.exists());
        assertFalse(second.exists());
    }

    private static File write(File file, int size) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}
