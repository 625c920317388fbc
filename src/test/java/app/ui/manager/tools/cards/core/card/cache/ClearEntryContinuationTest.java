/*
 * Fills the app cache directory with a nested folder and a file, then runs the cache card's clean
 * step through runBlocking. It checks that the step returns TRUE, that the folder's contents are
 * gone while the cache directory itself remains, and that at least 700 ms passed.
 */
package app.ui.manager.tools.cards.core.card.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import app.core.cleaner.CleanAppStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The cache card's clean step: it empties the app's cache folder, waits 700 ms and reports the step done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearEntryContinuationTest {

    @Test
    public void cleanStepEmptiesTheCacheAndReportsDone() throws Exception {
        Application app = CleanAppStart.start();
        File nested = new File(app.getCacheDir(), "thumbs");
        assertTrue(nested.mkdirs());
        File cached = new File(nested, "a.tmp");
        assertTrue(cached.createNewFile());
        // The clock starts after setup, so only the step's run counts toward the 700 ms.
        long start = System.nanoTime();

        // runBlocking drives the suspend call to completion on this thread and returns its result.
        Object done = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new ClearEntryContinuation(null).invoke(continuation));

        assertEquals(Boolean.TRUE, done);
        assertFalse(cached.exists());
        assertFalse(nested.exists());
        assertTrue(app.getCacheDir().exists());
        // Dividing the nanosecond difference by 1,000,000 gives milliseconds; for example,
        // 712,000,000 ns becomes 712, which passes.
        assertTrue((System.nanoTime() - start) / 1_000_000L >= 700L);
    }
}
