package sdk.ads.impl.core.loader.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import adsdk.ads.mediation.core.state.AdPriority;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.data.source.model.request.entity.TypedValue2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A loader that hands its ad's stages to a callback takes its priority, retries and timeout from the ad
 * request. Hidden-string stop: a stage that reaches the loader is logged first through LogLevel, a LogWriter
 * whose constructor reads System.getProperty(hidden name); with the name "" the JVM refuses the empty key, so
 * the callback never hears of it. The stage itself is taken once: the same stage again doesn't reach the loader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallbackAdLoaderTest {

    @Test
    public void takesItsRulesFromTheRequestAndStopsAtTheLogOfTheFirstStage() {
        HttpRequest request = new HttpRequest("home_banner", null, null, 0L, 0);
        request.setPriority(7);
        request.setRetryCount(2);
        request.setTimeoutMs(3000);
        List<AdPriority> heard = new ArrayList<>();
        CallbackAdLoader loader = new CallbackAdLoader(request, new TypedValue2("home_banner", "banner", "home"),
                (stage, message) -> heard.add(stage));

        assertEquals(7, loader.getLoadPriority());
        assertEquals(2, loader.retryCount());
        assertEquals(3000, loader.timeout());
        assertEquals("home_banner", loader.getAdData().getName());

        // ExceptionInInitializerError the first time LogLevel is touched, NoClassDefFoundError afterwards
        LinkageError e = assertThrows(LinkageError.class, () -> loader.requestAd(AdPriority.CLICKED, ""));
        boolean fromLoader = false;
        for (StackTraceElement element : e.getStackTrace()) {
            fromLoader |= element.getClassName().equals(CallbackAdLoader.class.getName())
                    && element.getMethodName().equals("setPriority");
        }
        assertTrue(fromLoader);
        assertTrue(loader.isClicked());
        loader.requestAd(AdPriority.CLICKED, "");
        loader.close();
        assertTrue(heard.isEmpty());
    }
}
