package app.ads.core.media.preload.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import ad.manager.AdSlot;
import app.core.data.source.model.request.entity.TypedValue2;
import app.core.module.base.logging.MediaAdView;

/**
 * The ready-ad cache keeps the media ad view of a loaded ad under its slot's key. Hidden-string stop: put
 * logs first through TagHolder, a LogWriter whose constructor reads System.getProperty(hidden name); with
 * the name "" the JVM refuses the empty key ("key can't be empty"), so the ad is never kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReadyCacheTest {

    @Test
    public void keepingAReadyAdEndsAtItsFirstLogLine() {
        ReadyCache cache = ReadyCache.getInstance();
        TypedValue2 slot = new TypedValue2("slot_main", "splash", "main_splash");
        HashMap<String, String> params = new HashMap<>();
        params.put(AdSlot.KEY_ID, "1");
        params.put(AdSlot.KEY_ECPM, "30");
        AdSlot loaded = new AdSlot(params);
        loaded.onLoaded();
        MediaAdView view = new MediaAdView(slot, loaded);
        assertTrue(view.isReady());
        assertEquals(30, view.getPriority());

        // ExceptionInInitializerError the first time TagHolder is touched, NoClassDefFoundError afterwards
        LinkageError e = assertThrows(LinkageError.class, () -> cache.put("main_splash", view));
        boolean fromLogWriter = String.valueOf(e.getMessage()).contains("TagHolder");
        for (StackTraceElement element : (e.getCause() == null ? e : e.getCause()).getStackTrace()) {
            fromLogWriter |= element.getClassName().endsWith("LogWriter") || element.getClassName().endsWith("TagHolder");
        }
        assertTrue(fromLogWriter);
        if (e instanceof ExceptionInInitializerError) {
            assertEquals("key can't be empty", e.getCause().getMessage());
        }
        assertNull(cache.entriesFor("main_splash"));
    }
}
