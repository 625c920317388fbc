package app.ads.platform.core.splash.agent;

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
import adsdk.ads.mediation.core.state.AdPriority;
import app.ads.core.media.preload.cache.ReadyCache;
import app.core.data.source.model.request.entity.TypedValue2;

/**
 * A splash request that hears its ad has loaded keeps a media view of it in the ready-ad cache under its
 * slot's key, and reaches its loaded stage. Hidden-string stop: onLoadSuccess logs first through TagHolder, a
 * LogWriter whose constructor reads System.getProperty(hidden name); with the name "" the JVM refuses the empty
 * key, so nothing is kept and the request stays at no stage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KsSplashAgentTest {

    @Test
    public void aLoadedSplashEndsAtItsFirstLogLine() {
        KsSplashAgent agent = new KsSplashAgent(new TypedValue2("slot_splash", "splash", "main_splash"));
        HashMap<String, String> params = new HashMap<>();
        params.put(AdSlot.KEY_ID, "3");
        params.put(AdSlot.KEY_ECPM, "20");
        AdSlot loaded = new AdSlot(params);

        // ExceptionInInitializerError the first time TagHolder is touched, NoClassDefFoundError afterwards
        LinkageError e = assertThrows(LinkageError.class, () -> agent.onLoadSuccess(loaded));
        boolean fromLogWriter = String.valueOf(e.getMessage()).contains("TagHolder");
        for (StackTraceElement element : (e.getCause() == null ? e : e.getCause()).getStackTrace()) {
            fromLogWriter |= element.getClassName().endsWith("LogWriter") || element.getClassName().endsWith("TagHolder");
        }
        assertTrue(fromLogWriter);
        assertNull(ReadyCache.getInstance().entriesFor("main_splash"));
        assertEquals(AdPriority.NONE, agent.getPriority());
    }
}
