/*
 * Runs two Kotlin coroutine bodies to completion with runBlocking on real files in a temporary
 * folder, then checks the files on disk, the Ref counters passed in and the lists the callbacks
 * fill. The first test trims two of three entries in one group. The second gives a queue one
 * source whose consume call yields a group, and the cache coroutine deletes what it finds there.
 * The helpers at the end build the fixtures, and each entry's size matches its file's byte count,
 * so freed bytes can be checked against sizes.
 */
package app.download.core.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.base.common.items.processing.consumer.AbstractLogger;
import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.DownloadItem;
import core.remote.sync.model.ItemSlot;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;

/** Trimming the found junk of a scan task: the chosen entries' files go, and the freed bytes are counted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrimCoroutinesTest {

    /**
     * TemporaryFolder makes a fresh folder before each test and deletes it afterwards, so files
     * written by one test never reach the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void trimmingChosenEntriesDeletesTheirFilesAndCountsTheFreedBytes() throws Exception {
        // Sizes 10, 20 and 5 match the bytes written to each file, and the group total 35 below is
        // their sum.
        DownloadItem a = entry(file("a.log", 10), 10);
        DownloadItem b = entry(file("b.tmp", 20), 20);
        DownloadItem kept = entry(file("c.log", 5), 5);
        DisplayItem batch = group(35, a, b, kept);
        // The same batch also goes into a slot, which the coroutine receives as an argument.
        ItemSlot slot = new ItemSlot();
        slot.setItem(batch);
        // freed starts at 0 and total at 35, the batch's full size.
        Ref.LongRef freed = new Ref.LongRef();
        Ref.LongRef total = new Ref.LongRef();
        total.element = 35;
        List<DownloadItem> trimmed = new ArrayList<>();
        List<DownloadItem> reported = new ArrayList<>();
        TransferQueue queue = new TransferQueue.Builder().withPriority(2).build();

        // runBlocking blocks this thread until the coroutine completes, so the assertions see its
        // final state; the callback records every entry the coroutine reports.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new TrimEntriesCoroutine(batch, Arrays.asList(a, b), null,
                queue, freed, trimmed, total, slot, item -> { reported.add(item); return Unit.INSTANCE; }, null, null));

        assertFalse(new File(a.getPath()).exists());
        assertFalse(new File(b.getPath()).exists());
        assertTrue(new File(kept.getPath()).exists());
        // 30 is 10 + 20, the sizes of a and b; kept's 5 bytes are not counted.
        assertEquals(30, freed.element);
        assertEquals(Arrays.asList(a, b), trimmed);
        assertEquals(Arrays.asList(a, b), reported);
        // Only kept remains as a child, which works because group copies its entries into a
        // mutable ArrayList the coroutine can remove from.
        assertEquals(Collections.singletonList(kept), batch.getChildren());
        // 35 − 30 = 5, the bytes left in the kept entry.
        assertEquals(5, batch.getTimestampMillis());
    }

    @Test
    public void trimmingTheCacheRescansTheSourcesAndDeletesWhatTheyFind() throws Exception {
        DownloadItem found = entry(file("d.log", 7), 7);
        // This path is never created, so gone's file does not exist when the trim runs.
        DownloadItem gone = entry(new File(tmp.getRoot(), "missing.log").getPath(), 3);
        // The source accepts every item and, when consumed, hands the consumer one group holding
        // found and gone with total 10 (7 + 3).
        AbstractLogger source = new AbstractLogger() {
            @Override public boolean accept(DisplayItem displayItem) { return true; }
            @Override public void finish() { }
            @Override public String describe() { return "test"; }
            @Override public boolean consume(Consumer<DisplayItem> consumer) {
                try {
                    consumer.accept(group(10, found, gone));
                } catch (Throwable t) {
                    throw new AssertionError(t);
                }
                return true;
            }
        };
        // The source list is wrapped in a mutable ArrayList before it goes to the builder.
        TransferQueue queue = new TransferQueue.Builder().withItems(new ArrayList<>(Collections.singletonList(source))).build();
        List<DownloadItem> deleted = new ArrayList<>();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new TrimCacheCoroutine(queue, item -> { deleted.add(item); return Unit.INSTANCE; }, null));

        // only the entry whose file was there counts as deleted; the task is no longer draining
        assertEquals(Collections.singletonList(found), deleted);
        assertFalse(new File(found.getPath()).exists());
        // The queue's draining flag reads false once the coroutine has returned.
        assertFalse(TransferQueue.getDraining(queue).get());
    }

    /**
     * Creates the file under the temporary folder and fills it with size zero bytes, so its length
     * on disk is exactly size; returns its path.
     */
    private String file(String name, int size) throws Exception {
        File f = tmp.newFile(name);
        Files.write(f.toPath(), new byte[size]);
        return f.getPath();
    }

    /**
     * Only the path and size vary between entries; every other constructor argument is fixed.
     */
    private static DownloadItem entry(String path, long size) {
        return new DownloadItem("com.example.a", 1, 0, "", "", size, 0L, path, null, 0, null, null, 3328, null);
    }

    /**
     * The entries are copied into a new ArrayList so the code under test can remove children from
     * the group.
     */
    private static DisplayItem group(long total, DownloadItem... items) {
        return new DisplayItem(1, "App", "com.example.a", null, total, null, new ArrayList<>(Arrays.asList(items)), 0, 160, null);
    }
}
