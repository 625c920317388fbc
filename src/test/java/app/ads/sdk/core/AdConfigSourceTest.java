package app.ads.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.ads.sdk.config.AdInitConfig;
import app.ads.sdk.core.defaults.impl.DefaultAdInitConfig;
import app.main.core.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ad SDK's start: prepare only queues it; runPendingInit runs it once, with the app's config and code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdConfigSourceTest {

    @Test
    public void prepareQueuesTheStartUntilRunPendingInit() {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.init(app);
        WorkManager.initialize(app, new Configuration.Builder().build());
        AdConfigSource source = AdConfigSource.INSTANCE;
        AdInitConfig config = new DefaultAdInitConfig();

        AdConfigSource.prepare(app, config, "code-1");
        assertFalse(source.isInitialized());
        assertEquals(Boolean.FALSE, source.getInitializedData().getValue());
        assertSame(config, AdConfigSource.getConfig());

        AdConfigSource.runPendingInit();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(source.isInitialized());
        assertEquals(Boolean.TRUE, source.getInitializedData().getValue());
        assertEquals(app.getPackageName(), source.getPackageName());
        assertEquals("code-1", source.getSavedCode());
        // the start time lands in the rx store; in the plain store the time and the code sit under the same hidden
        // key ("__"), so the code written after it replaces it and the time reads as 0
        assertTrue(source.recordedTimeSingle().blockingGet() > 0L);
        assertEquals(0L, source.getRecordedTime());
        // the channel (no hume block in the test apk) and the hidden channel name are both "": it counts as special
        assertTrue(source.isSpecialChannel());
        // the SDK may run once the user's consent (the app session's state) is given
        assertFalse(source.isEnabled());
        AppSession.INSTANCE.getCurrentState().getBusyState().setValue(true);
        assertTrue(source.isEnabled());
    }
}
