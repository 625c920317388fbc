/*
 * Checks the config cache read through CacheReadContinuation, driven from Java with runBlocking. A
 * read before anything is stored yields null. After a JSON answer is put in PrefsStore, the same
 * read returns an ApiResponse whose code, message and RemoteConfig2 data come from that JSON.
 * SessionManager is initialised before either read.
 */
package app.client.core.main.data.repository.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.core.module.remote.config.RemoteConfig2;
import app.prefs.PrefsStore;
import app.sdk.api.RecordingComponents;
import app.session.SessionManager;
import sdk.client.library.core.network.model.ApiResponse;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The cached app config: nothing stored reads as null; a stored answer is parsed back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheReadContinuationTest {

    @Test
    @SuppressWarnings("unchecked")
    public void readsTheStoredConfigAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RecordingComponents components = new RecordingComponents();
        // The same RecordingComponents object fills both component roles of the session.
        SessionManager.INSTANCE.init(app, components, components);

        // The continuation itself is passed as the coroutine block, with null as its constructor
        // argument. Nothing is stored yet, so the result is null.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CacheReadContinuation(null)));

        // the cache key is a hidden string (""), so the answer is stored under it
        PrefsStore.INSTANCE.putString("", "{\"code\":200,\"message\":\"ok\",\"data\":{}}");
        // runBlocking returns Object, so this cast is unchecked, hence the suppression on the
        // method.
        ApiResponse<RemoteConfig2> cached = (ApiResponse<RemoteConfig2>)
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CacheReadContinuation(null));

        assertEquals(200, cached.getCode());
        assertEquals("ok", cached.getMessage());
        // An empty JSON object for data still parses into a RemoteConfig2 instance, not null.
        assertEquals(RemoteConfig2.class, cached.getData().getClass());
    }
}
